/*
 * Dismisses the dialog it is given, then starts QaHoroboxActivity from the intent built by its
 * newIntent factory, with the held MainActivity as both context and launcher.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.horobox.activity.QaHoroboxActivity
import kotlin.jvm.internal.Lambda

class DismissDialogToQaLambda(val mActivity: MainActivity) :
    Lambda<Unit>(1), (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()
        mActivity.startActivity(QaHoroboxActivity.newIntent(mActivity))
    }
}
