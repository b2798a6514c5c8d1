/*
 * Routes a launched activity's result back into the login activity, and the type given at
 * construction picks the behaviour. Type 0 reads the returned extras and starts a login. Any other
 * type closes the login activity when the result is OK.
 */
package com.melnevex.garvato.flow.login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.melnevex.garvato.models.request.AuthWithEmailRequest

class LoginResultCallback(
    private val activity: LoginActivity,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { intent ->
                        val token = intent.getStringExtra("facebook_token").orEmpty()
                        val accountId = intent.getStringExtra("melnevex_id").orEmpty()
                        val accountPassword = intent.getStringExtra("melnevex_password").orEmpty()
                        // A non-blank token takes priority. The id and password are used only when
                        // both are non-blank; otherwise nothing happens. Missing extras become
                        // empty strings through orEmpty, so they count as blank.
                        if (token.isNotBlank()) {
                            activity.loginWithFacebook(token, null)
                        } else if (accountId.isNotBlank() && accountPassword.isNotBlank()) {
                            val request = AuthWithEmailRequest(accountId, accountPassword)
                            activity.viewModel.login(request)
                        }
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                }
            }
        }
    }
}
