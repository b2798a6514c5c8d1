/*
 * Shows the registration screen and reacts to the register result from the view model. On success
 * it stores the returned user data, runs the finishing steps and closes with RESULT_OK. On failure
 * it shows an error dialog. The back arrow calls doLogout before closing. bindView sets up
 * edge-to-edge drawing, the click listeners and the store-specific logo.
 */
package com.melnevex.garvato.flow.login.register.activity

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.databinding.ActivityRegisterBinding
import com.melnevex.garvato.dialog.PopupQueueSingleton
import com.melnevex.garvato.extension.getErrorMessage
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.login.register.viewmodel.RegisterViewModel
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.models.data.RegisterData
import com.melnevex.garvato.services.database.room.LoginDatabase
import com.melnevex.garvato.services.model.LogoutParam
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.RegisterClickListener

class RegisterActivity : GarvatoActivityV2() {

    /**
     * With LazyThreadSafetyMode.NONE the binding is created without locking on first access, which
     * is correct only while getLayout and getBinding are reached from a single thread.
     */
    val binding = lazy(LazyThreadSafetyMode.NONE) {
        ActivityRegisterBinding.inflate(layoutInflater)
    }

    val viewModel: RegisterViewModel by viewModel()

    override fun attachObserver() {
        // A success with a null item does nothing, so the screen stays open, and the loading state
        // shows nothing.
        observe(viewModel.registerData) { data ->
            when (data) {
                is ResultSuccess -> data.item?.let { setCurrentUser(it); finishRegister() }
                is ResultFailed -> showErrorDialog(data.failed.getErrorMessage(getString(R.string.something_went_wrong)))
                is ResultLoading -> {}
            }
        }
    }

    override fun getLayout(): View {
        return binding.value.root
    }

    override fun bindView() {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Returning CONSUMED keeps the insets from reaching child views, so the content draws
        // under the transparent bars without any added padding.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { _: View, _: WindowInsetsCompat ->
            WindowInsetsCompat.CONSUMED
        }

        // The form is checked field by field before it is sent.
        getBinding().btnRegister.setOnClickListener(RegisterClickListener(this, 0))

        getBinding().imgBackNavigation.setOnClickListener {
            clearLoginState()
            finish()
        }

        // Both branches pass the same two drawables and differ only in the language string: VI for
        // a VN store, TH otherwise.
        if (UIHelper.isVnStore(this)) {
            UIHelper.setConfigVnLogo(
                getBinding().imgAppIcon,
                R.drawable.garvato_full_vn_logo,
                R.drawable.garvato_logo,
                AdLanguage.VI.toString()
            )
        } else {
            UIHelper.setConfigVnLogo(
                getBinding().imgAppIcon,
                R.drawable.garvato_full_vn_logo,
                R.drawable.garvato_logo,
                AdLanguage.TH.toString()
            )
        }
    }

    /**
     * Runs the app's logout path with this activity's disposable, all flags false and no callback,
     * before back navigation finishes the activity.
     */
    fun clearLoginState() {
        GarvaToApplication.instance.appContext.doLogout(
            LogoutParam(disposable, null, false, false, removeFirebaseToken = false, logOutCallback = null)
        )
    }

    /**
     * setResult must come before finish so that the caller receives RESULT_OK.
     */
    fun finishRegister() {
        PopupQueueSingleton.resetAllQueue()
        Trackers.registerTracker?.trackLoginEvent()
        AppWatcher.getInstance().setWatchState(0, null)
        GarvaToApplication.instance.appContext.forceRestartSignalR()
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Each part of the response is applied only when it is non-null, so a partial response stores
     * whatever it carries; the me tracker, when present, receives the whole data.
     */
    fun setCurrentUser(data: RegisterData) {
        // The user is saved first: replaceActiveUser makes the stored user the active one
        data.userModel?.let { userModel ->
            SharedPrefUtils.saveCurrentUser(this, userModel)
        }
        data.tokenModel?.let { tokenModel ->
            GarvaToApplication.instance.appContext.replaceActiveUser(tokenModel)
        }
        data.userPrivateModel?.let { userPrivateModel ->
            GarvaToApplication.instance.appContext.userContext.userPrivate = userPrivateModel
            // The private profile is set in memory first, so it can be used at once while the
            // database write below completes later.
            val loginDatabase = LoginDatabase.getLoginDatabase(this)
            // Persist the private profile off the main thread
            Flowable.fromCallable { loginDatabase.loginDao().insertUserPrivate(userPrivateModel.toDbEntity()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        }
        Trackers.meTracker?.trackMeEvent(this, data)
    }

    /**
     * Builds an ERROR_TYPE alert with a fixed title, the given message and a confirm button
     * labelled with R.string.submit.
     */
    fun showErrorDialog(errorMessage: String) {
        val errorAlertDialog = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
        errorAlertDialog.progressHelper.barColor = ContextCompat.getColor(this, R.color.green_loading_progress_color)
        errorAlertDialog.setTitleText(resources.getString(R.string.txt_dialog_alertsweet_title))
        errorAlertDialog.setContentText(errorMessage)
        errorAlertDialog.setConfirmText(resources.getString(R.string.submit))
        errorAlertDialog.show()
    }

    private fun getBinding(): ActivityRegisterBinding {
        return binding.value
    }

    /**
     * Returning null provides no toolbar for this screen.
     */
    override fun getToolBar(): Toolbar? {
        return null
    }
}
