/*
 * Acts as one callback type for the account-deletion screen, where the integer kind picks the
 * behaviour: filling a dialog model, reacting to a deletion result, or handling a dialog button.
 * Kind 1 drives the flow. A loading result shows a spinner, and success hands off to the
 * activity's completion-and-logout path. Failure opens a simple dialog filled by a new instance
 * with kind 0.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.account.activity.DeleteAccountConfirmDeleteActivity
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class DeleteAccountDialogLambda(
    val activity: DeleteAccountConfirmDeleteActivity,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(t: Any?): Unit {
        // Each cast below assumes the caller passes the argument type that matches kind, and a
        // mismatch throws ClassCastException: kinds 0 and 2 take a dialog model, 1 takes a Result,
        // and 3 or any other value takes the clicked dialog fragment.
        when (kind) {
            0 -> populateDialog(t as SimpleDialogModel)
            1 -> {
                t as Result<*>
                when (t) {
                    is ResultLoading -> activity.showLottieLoadingDialog()
                    is ResultSuccess<*> -> {
                        // The success payload must be Unit, so any other item fails this cast
                        // before the loading dialog is dismissed.
                        t.item as Unit
                        activity.dismissLottieLoadingDialog()
                        activity.showCompleteDialogAndLogout()
                    }
                    is ResultFailed -> {
                        t.failed
                        activity.dismissLottieLoadingDialog()
                        // Kind 0 makes the new instance fill the dialog with the generic try-again
                        // error text.
                        activity.showSimpleDialog(DeleteAccountDialogLambda(activity, 0))
                    }
                }
            }
            2 -> populateDialog(t as SimpleDialogModel)
            3 -> handleDialogClick(t as DialogFragment)
            else -> handleDialogClick(t as DialogFragment)
        }
    }

    private fun handleDialogClick(fragment: DialogFragment) {
        when (kind) {
            // Kind 3 opens an email composer and sets logoutOnResume instead of logging out at
            // once, leaving logout to the activity. The composer starts only if some app resolves
            // the intent, but the flag and the dismissal happen either way.
            3 -> {
                Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "")
                }.also { intent ->
                    intent.resolveActivity(activity.packageManager)?.let {
                        activity.startActivity(intent)
                    }
                }
                activity.logoutOnResume = true
                fragment.dismiss()
            }
            else -> {
                // Any kind other than 3 dismisses first and then logs out immediately.
                fragment.dismiss()
                activity.logout()
            }
        }
    }

    private fun populateDialog(model: SimpleDialogModel) {
        when (kind) {
            0 -> {
                model.title = activity.getString(R.string.sorry)
                model.message = activity.getString(R.string.something_went_wrong_and_try_again)
                model.imageResId = R.drawable.ic_avatar_sad
                model.positiveTitle = activity.getString(R.string.common_acknowledge_button)
                // The negative title is cleared here, while the kind 2 branch supplies one.
                model.negativeTitle = null
            }
            else -> {
                model.imageResId = R.drawable.ic_delete_account_check
                model.title = activity.getString(R.string.confirm_delete_account_complete)
                model.message = activity.getString(R.string.confirm_delete_account_complete_message)
                model.positiveTitle = activity.getString(R.string.common_contact_us)
                model.negativeTitle = activity.getString(R.string.later)
                // Only this branch sets isCancelable, so the kind 0 error dialog keeps whatever
                // value the model already had.
                model.isCancelable = false
            }
        }
    }
}
