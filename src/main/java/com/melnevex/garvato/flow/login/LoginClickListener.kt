/*
 * Routes each click on the login screen to one action on the owning LoginActivity. The action is
 * chosen by the integer fixed at construction, not by the view that was clicked. Actions reach
 * into the activity's binding, view model, register launcher and navigation methods, so those must
 * be ready before any click arrives.
 */
package com.melnevex.garvato.flow.login

import android.content.Intent
import android.view.View

import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.melnevex.garvato.flow.login.ForgotPasswordActivity
import com.melnevex.garvato.flow.login.register.activity.RegisterActivity
import com.melnevex.garvato.flow.userprofile.activity.TermAndPrivacyActivity
import com.melnevex.garvato.models.request.AuthWithEmailRequest

/**
 * Handles clicks on the login screen; [clickId] selects the action.
 */
class LoginClickListener(
    private val activity: LoginActivity,
    private val clickId: Int
) : View.OnClickListener {
    public override fun onClick(it: View) {
        // Any id outside 0 to 8, negatives included, falls to the else branch, which opens the
        // forgot-password screen.
        when (clickId) {
            0 -> activity.navigateBack()
            1 -> activity.finish()
            2 -> {
                val accessToken: AccessToken? = AccessToken.getCurrentAccessToken()
                // With no current Facebook token, this starts the Facebook login flow asking for
                // profile and email; otherwise it reuses the existing token directly and passes
                // null as the second argument.
                if (accessToken == null) LoginManager.getInstance()
                    .logInWithReadPermissions(activity, mutableListOf("public_profile", "email"))
                else activity.loginWithFacebook(accessToken.token, null)
            }
            3 -> {
                val intent: Intent = Intent(activity, RegisterActivity::class.java)
                // The activity's result launcher brings the register screen's result back to the
                // login screen; case 8 does the same.
                activity.registerLauncher.launch(intent)
            }
            4 -> {
                // Switches to email login: it shows the back arrow and email background, hides the
                // default background, then moves the view switcher to its next child.
                activity.binding.imgBackNavigation.setVisibility(View.VISIBLE)
                activity.binding.imgBgLoginWithEmail.setVisibility(View.VISIBLE)
                activity.binding.imgBgLogin.setVisibility(View.GONE)
                activity.binding.viewSwitcher.showNext()
            }
            5 -> {
                val intent: Intent = Intent(activity, TermAndPrivacyActivity::class.java)
                // The "term_policy_type" extra picks which document the screen shows; case 6 sends
                // "privacy" instead.
                intent.putExtra("term_policy_type", "term")
                activity.startActivity(intent)
            }
            6 -> {
                val intent: Intent = Intent(activity, TermAndPrivacyActivity::class.java)
                intent.putExtra("term_policy_type", "privacy")
                activity.startActivity(intent)
            }
            7 -> {
                // Email and password are read as typed, with no trimming, and handed to the view
                // model's login.
                val enteredEmail: String = activity.binding.loginWithMelnevexView.edtEmail.getText().toString()
                val enteredPassword: String = activity.binding.loginWithMelnevexView.edtPassword.getText().toString()
                val authWithEmailRequest: AuthWithEmailRequest = AuthWithEmailRequest(enteredEmail, enteredPassword)
                activity.viewModel.login(authWithEmailRequest)
            }
            8 -> {
                val intent: Intent = Intent(activity, RegisterActivity::class.java)
                activity.registerLauncher.launch(intent)
            }
            else -> activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
        }
    }

}
