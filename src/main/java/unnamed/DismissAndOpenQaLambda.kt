/*
 * Dismisses the dialog and then, from the stored notification activity, starts QaHoroboxActivity
 * using the intent that activity's newIntent builds.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.flow.horobox.activity.QaHoroboxActivity
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity

/**
 * Dismisses the given [DialogFragment] and starts [QaHoroboxActivity] from [activity].
 */
class DismissAndOpenQaLambda(
    private val activity: MainNotificationActivity,
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()
        activity.startActivity(QaHoroboxActivity.newIntent(activity))
    }
}
