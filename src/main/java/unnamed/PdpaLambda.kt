/*
 * Callback whose behaviour is chosen by the integer passed to the constructor, not by the
 * argument's type. Codes 0 and 1 treat the argument as a Boolean that toggles the fragment
 * container against the progress bar. Codes 2 and 3 fill a SimpleDialogModel with the generic
 * apology content. Any other code finishes the activity with RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.pdpa.ui.MainPdpaActivity
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.utils.AdLog
import java.util.Date

internal class PdpaLambda(private val mainActivity: MainPdpaActivity, private val dialog: Int) : Function1<Any, Unit> {
    override fun invoke(dialogModel: Any) {
        when (dialog) {
            0 -> {
                // The casts are unchecked against the code: passing a value of the wrong type for
                // the chosen code throws ClassCastException.
                val isLoading = dialogModel as Boolean
                if (isLoading) {
                    mainActivity.binding.fragmentContainer.visibility = View.INVISIBLE
                    mainActivity.binding.progressBar.visibility = View.VISIBLE
                } else {
                    mainActivity.binding.fragmentContainer.visibility = View.VISIBLE
                    mainActivity.binding.progressBar.visibility = View.GONE
                }
                return
            }
            1 -> {
                val throwable = dialogModel as Boolean
                // Unlike code 0, a false value leaves both views as they are, so this branch can
                // only switch to the loading state.
                if (throwable) {
                    mainActivity.binding.fragmentContainer.visibility = View.INVISIBLE
                    mainActivity.binding.progressBar.visibility = View.VISIBLE
                }
                return
            }
            2 -> {
                // Codes 2 and 3 set identical fields, mutating the caller's model in place without
                // showing anything; the caller is expected to display it afterwards.
                val dialogDetail = dialogModel as SimpleDialogModel
                dialogDetail.title = mainActivity.getString(R.string.sorry)
                dialogDetail.message = mainActivity.getString(R.string.something_went_wrong)
                dialogDetail.imageResId = R.drawable.ic_avatar_sad
                dialogDetail.positiveTitle = mainActivity.getString(R.string.ok)
                return
            }
            3 -> {
                val dialogDetail = dialogModel as SimpleDialogModel
                dialogDetail.title = mainActivity.getString(R.string.sorry)
                dialogDetail.message = mainActivity.getString(R.string.something_went_wrong)
                dialogDetail.imageResId = R.drawable.ic_avatar_sad
                dialogDetail.positiveTitle = mainActivity.getString(R.string.ok)
                return
            }
            else -> {
                // Reached for every code other than 0 through 3, for example 4.
                mainActivity.setResult(Activity.RESULT_OK)
                mainActivity.finish()
                return
            }
        }
    }
}
