/*
 * Hides the keyboard, shows a non-cancelable success dialog, closes it after three seconds and
 * then navigates back from the activity.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.flow.userprofile.verifyuser.view.VerifyPhoneNumberOtpActivity
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType

import kotlinx.coroutines.delay

suspend fun showVerifyPhoneSuccessDialog(activity: VerifyPhoneNumberOtpActivity) {
    UIHelper.hideSoftKeyboard(activity)
    DialogBuilder.Builder(activity, GarvatoDialogType.IMAGE_TEXT_ONLY)
        .actionImage(R.drawable.ic_success_fill)
        .actionImageHeight(450)
        .titleString(activity.getString(R.string.verify_data_success))
        .content(activity.getString(R.string.verify_phone_number_success))
        .cancelable(false)
        .buildDialog().run {
            // delay suspends the coroutine rather than blocking the thread.
            delay(3000)
            closeDialog()
        }
    // Runs only after closeDialog returns, so the screen is left once the dialog is gone.
    activity.onBackPressed()
}
