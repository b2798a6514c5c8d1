/*
 * Checks the typed email before asking the view model to request a password change. An empty or
 * malformed address instead focuses the field and shows a matching error message.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.ForgotPasswordActivity
import com.melnevex.garvato.helper.UIHelper

/** Click type 0 submits the password reset request, any other type closes the screen. */
class ForgotPasswordClickListener(
        private val activity: ForgotPasswordActivity,
        private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                // The text is not trimmed, so spaces alone count as non-empty and go on to the
                // syntax check.
                val email = activity.binding.edtEmail.text.toString()
                val isValid: Boolean
                // Emptiness is tested first, so a blank field gets the email_is_empty message
                // rather than the syntax one.
                if (TextUtils.isEmpty(email)) {
                    activity.binding.edtEmail.requestFocus()
                    activity.showError(activity.resources.getString(R.string.email_is_empty))
                    isValid = false
                } else if (UIHelper.isEmailValid(email)) {
                    isValid = true
                } else {
                    activity.binding.edtEmail.requestFocus()
                    activity.showError(activity.resources.getString(R.string.wrong_email_syntax))
                    isValid = false
                }
                if (isValid) {
                    // Reading viewModelLazy.value creates the view model on first use. The request
                    // is only sent when isValid is true.
                    activity.viewModelLazy.value
                            .requestToChangePassword(email, GarvaToApplication.getInstance().appContext)
                }
            }
            else -> activity.finish()
        }
    }

}
