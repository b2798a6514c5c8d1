/*
 * Handles two actions on the registration screen, chosen by kind: kind 0 validates the username,
 * email, password and confirmation fields and, if all pass, asks the view model to register; any
 * other kind closes the activity.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.register.activity.RegisterActivity
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.models.request.RegisterRequest

class RegisterClickListener(
        private val activity: RegisterActivity,
        private val kind: Int
) : View.OnClickListener {

    /**
     * kind is fixed at construction, so one listener instance always performs the same action.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Fields are checked in order; the first invalid one gets focus and an error message.
                val isValid = when {
                    // TextUtils.isEmpty treats null text as empty too; only the first failing
                    // branch runs, so at most one error dialog appears per click.
                    TextUtils.isEmpty(activity.binding.value.edtUsername.text) -> {
                        activity.binding.value.edtUsername.requestFocus()
                        activity.showErrorDialog(activity.resources.getString(R.string.username_is_empty))
                        false
                    }
                    // The limit is inclusive: a 50-character username passes, while a 51-character
                    // one fails.
                    activity.binding.value.edtUsername.text.length > 50 -> {
                        activity.binding.value.edtUsername.requestFocus()
                        activity.showErrorDialog(activity.resources.getString(R.string.username_more_than_50))
                        false
                    }
                    TextUtils.isEmpty(activity.binding.value.edtEmail.text) -> {
                        activity.binding.value.edtEmail.requestFocus()
                        activity.showErrorDialog(activity.resources.getString(R.string.email_is_empty))
                        false
                    }
                    // Syntax is checked only once the email is non-empty, so an empty field shows
                    // the empty message, not the syntax one.
                    !UIHelper.isEmailValid(activity.binding.value.edtEmail.text.toString()) -> {
                        activity.binding.value.edtEmail.requestFocus()
                        activity.showErrorDialog(activity.resources.getString(R.string.wrong_email_syntax))
                        false
                    }
                    TextUtils.isEmpty(activity.binding.value.edtPassword.text) -> {
                        activity.binding.value.edtPassword.requestFocus()
                        activity.showErrorDialog(activity.resources.getString(R.string.password_is_empty))
                        false
                    }
                    // Minimum length is 4: "abc" fails here, "abcd" passes.
                    activity.binding.value.edtPassword.text.length < 4 -> {
                        activity.binding.value.edtPassword.requestFocus()
                        activity.showErrorDialog(activity.resources.getString(R.string.password_is_less_than_4))
                        false
                    }
                    // Checked before the match test, so an empty confirmation gets its own message
                    // instead of the mismatch one.
                    TextUtils.isEmpty(activity.binding.value.edtPasswordConfirm.text) -> {
                        activity.binding.value.edtPasswordConfirm.requestFocus()
                        activity.showErrorDialog(activity.resources.getString(R.string.confirm_password_is_empty))
                        false
                    }
                    // Exact, case-sensitive string comparison; this is the only branch yielding
                    // true, reached only after every earlier check has passed.
                    activity.binding.value.edtPassword.text.toString() == activity.binding.value.edtPasswordConfirm.text.toString() -> true
                    else -> {
                        activity.binding.value.edtPasswordConfirm.requestFocus()
                        activity.showErrorDialog(activity.resources.getString(R.string.confirm_password_not_match))
                        false
                    }
                }
                if (isValid) {
                    // Values are read again from the fields rather than reused from the checks,
                    // and they are sent untrimmed.
                    val username = activity.binding.value.edtUsername.text.toString()
                    val email = activity.binding.value.edtEmail.text.toString()
                    val password = activity.binding.value.edtPassword.text.toString()
                    // The email fills both melnevexId and emailAddress, and the username goes into
                    // firstName.
                    activity.viewModel.register(
                        RegisterRequest(firstName = username, melnevexId = email, password = password, emailAddress = email)
                    )
                }
            }
            else -> activity.finish()
        }
    }
}
