/*
 * Sign-in starts here, with a Facebook token or e-mail, and LoginViewModel runs it.
 * handleLoginSuccess stores the token and user, then asks the view model to reactivate the account
 * if needed. onReactivateSuccess resets popups, restarts SignalR and closes the screen with
 * RESULT_OK. handleLoginError either offers the devices screen or shows a plain error. The
 * Facebook callback registered in bindView only fires because onActivityResult forwards every
 * result to callbackManager first.
 */
package com.melnevex.garvato.flow.login

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityLoginNewBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.PopupQueueSingleton
import com.melnevex.garvato.extension.getErrorMessage
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.viewmodel.LoginViewModel
import com.melnevex.garvato.models.data.LoginResultData
import com.melnevex.garvato.models.data.UserMeData
import com.melnevex.garvato.models.request.AuthWithFacebookRequest
import com.melnevex.garvato.services.database.room.LoginDatabase
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Sign-in screen: a menu page (Facebook, e-mail, register, terms) and an e-mail page in one
 * ViewSwitcher. It finishes with RESULT_OK once the user is signed in.
 */
class LoginActivity : GarvatoActivityV2() {

    companion object

    val binding by ActivityViewBindingDelegate(ActivityLoginNewBinding::class)
    val viewModel: LoginViewModel by viewModel()

    /**
     * The same manager must be passed to registerCallback and to onActivityResult, or Facebook
     * results are lost.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /** A finished registration signs the user in, so this screen closes too. */
    val registerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this, 1))

    /** After devices were removed the screen signs in again with the same credentials. */
    val devicesActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this, 0))

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar? = null

    override fun bindView() {
        // Each control gets a LoginClickListener that differs only by its index, so an index must
        // stay with its view when controls move.
        binding.imgBackNavigation.setOnClickListener(LoginClickListener(this, 0))
        binding.txtSkip.setOnClickListener(LoginClickListener(this, 1))
        binding.loginMenuView.btnLoginFacebook.setOnClickListener(LoginClickListener(this, 2))
        binding.loginMenuView.btnRegister.setOnClickListener(LoginClickListener(this, 3))
        binding.loginMenuView.btnLoginEmail.setOnClickListener(LoginClickListener(this, 4))
        binding.loginMenuView.txtTerm.setOnClickListener(LoginClickListener(this, 5))
        binding.loginMenuView.txtPrivacy.setOnClickListener(LoginClickListener(this, 6))
        binding.loginWithMelnevexView.btnLogin.setOnClickListener(LoginClickListener(this, 7))
        binding.loginWithMelnevexView.txtRegister.setOnClickListener(LoginClickListener(this, 8))
        binding.loginWithMelnevexView.txtForgotPassword.setOnClickListener(LoginClickListener(this, 9))

        // A successful Facebook sign-in hands its access token to loginWithFacebook with no image
        // URL.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                loginWithFacebook(result.accessToken.token, null)
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) {}
        })
    }

    override fun attachObserver() {
        observe(viewModel.loginResult, LoginCallbacks(this, 1))
        observe(viewModel.reactivateResult, LoginCallbacks(this, 3))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding to callbackManager is what fires the callback registered in bindView.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /** From the e-mail page back to the menu page; from the menu page the screen closes. */
    fun navigateBack() {
        // Child 0 is the menu page; back from it closes the screen without setting a result.
        if (binding.viewSwitcher.displayedChild == 0) {
            finish()
            return
        }
        // Undoes the e-mail page's look: the back arrow and e-mail background are hidden, and the
        // menu background returns.
        binding.imgBackNavigation.visibility = View.GONE
        binding.imgBgLoginWithEmail.visibility = View.GONE
        binding.imgBgLogin.visibility = View.VISIBLE
        binding.viewSwitcher.showPrevious()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back always goes through navigateBack, so the e-mail page returns to the menu first.
        navigateBack()
    }

    fun loginWithFacebook(token: String, facebookImgUrl: String?) {
        // The app id is taken from resources and sent along with the token.
        val request = AuthWithFacebookRequest(token, getString(R.string.facebook_app_id))
        viewModel.login(request, facebookImgUrl)
    }

    /**
     * A deleted account can only contact support; a disabled one is offered reactivation. Any
     * other account is stored and signed in at once.
     */
    fun handleLoginSuccess(loginResultData: LoginResultData) {
        val token = loginResultData.melnevexTokenModel
        val userMeData = loginResultData.userMeData
        when {
            // Checked before isDisabled, so an account that is both deleted and disabled only gets
            // the deleted-account dialog.
            userMeData?.userModel?.isDeleted() == true -> {
                showSimpleDialog(LoginCallbacks(this, 4), onPositiveClick = LoginCallbacks(this, 5))
            }
            userMeData?.userModel?.isDisabled() == true -> {
                // The token and user are stored only when the user accepts reactivation in this
                // dialog.
                showSimpleDialog(LoginCallbacks(this, 6), onPositiveClick = { dialog ->
                    dialog.dismiss()
                    storeTokenAndUserModel(userMeData, token)
                    viewModel.reactivateAccountIfNeeded(userMeData)
                })
            }
            else -> {
                // With no user data nothing is stored, yet reactivateAccountIfNeeded still runs
                // with null.
                if (userMeData != null) storeTokenAndUserModel(userMeData, token)
                viewModel.reactivateAccountIfNeeded(userMeData)
            }
        }
    }

    /**
     * An error the server answered with offers the devices screen, where the user can sign out
     * other devices and try again with the same credentials. Wrong credentials (401) can't list
     * the devices either (DevicesActivity signs in with them), so they get the server's message.
     */
    fun handleLoginError(throwable: Throwable, melnevexId: String?, melnevexPassword: String?, facebookToken: String?) {
        // Only a ResponseErrorModel whose code is not 401 offers the devices screen; any other
        // Throwable gets the simple dialog.
        if (throwable is ResponseErrorModel && throwable.errorCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
            GarvatoDialogController(this).showLoginDeviceLimit(throwable.errorMessage) { dialog: Dialog ->
                val intent = Intent(this, DevicesActivity::class.java)
                // Only the credentials of the sign-in that failed are set; the others go in as
                // null.
                intent.putExtra("melnevex_id", melnevexId)
                intent.putExtra("melnevex_password", melnevexPassword)
                intent.putExtra("facebook_token", facebookToken)
                devicesActivityLauncher.launch(intent)
                dialog.dismiss()
            }
        } else {
            showSimpleDialog({
                title = getString(R.string.sorry)
                message = throwable.getErrorMessage(getString(R.string.something_went_wrong))
                imageResId = R.drawable.ic_avatar_sad
                positiveTitle = getString(R.string.ok)
            })
        }
    }

    fun storeTokenAndUserModel(userMeData: UserMeData, tokenModel: ObTokenModel) {
        // Saved first: replaceActiveUser makes the stored user the active one
        SharedPrefUtils.saveCurrentUser(this, userMeData.userModel)
        GarvaToApplication.getInstance().appContext.replaceActiveUser(tokenModel)
        // This is read through appContext after replaceActiveUser, so it lands on the user context
        // that is active at that point.
        GarvaToApplication.getInstance().appContext.userContext.userPrivate = userMeData.userPrivateModel
        val loginDatabase = LoginDatabase.getLoginDatabase(this)
        // The private data is also written to the Room login database on the io scheduler. Nothing
        // waits for the write, so this method returns before the row is stored, and the write's
        // result and errors are both ignored.
        Flowable.fromCallable { loginDatabase.loginDao().insertUserPrivate(userMeData.userPrivateModel.toDbEntity()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }

    fun onReactivateSuccess() {
        // Popup queues are cleared and SignalR is restarted before the screen closes with
        // RESULT_OK.
        PopupQueueSingleton.resetAllQueue()
        GarvaToApplication.getInstance().appContext.forceRestartSignalR()
        setResult(RESULT_OK)
        finish()
    }
}
