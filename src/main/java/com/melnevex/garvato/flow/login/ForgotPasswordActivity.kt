/*
 * Lets a user request a password reset by email. Tapping the reset button sends the trimmed email
 * text to ForgotPasswordViewModel. Each value the view model posts to changePasswordResponse is
 * observed and handed, together with this activity, to a ForgotPasswordCallback. The screen is
 * drawn edge to edge, its logo is chosen by store, and showMessageDialog shows an error-type alert
 * for a given message.
 */
package com.melnevex.garvato.flow.login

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
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityForgotPasswordBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.login.viewmodel.ForgotPasswordViewModel
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.AdLanguage

import org.koin.android.viewmodel.ext.android.getViewModel

import kotlin.LazyThreadSafetyMode

import unnamed.ForgotPasswordCallback

class ForgotPasswordActivity : GarvatoActivityV2() {

    /**
     * Inflated once, on first access. The NONE mode skips locking, so it must only be touched from
     * the main thread. getLayout and bindView share this same instance.
     */
    val binding: ActivityForgotPasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun attachObserver() {
        // Each response the view model emits is forwarded to forgotPasswordLiveDataCallback.
        observe(viewModel.changePasswordResponse) { response -> forgotPasswordLiveDataCallback(response) }
    }

    /**
     * Resolved through Koin on first use, which is either in attachObserver or on the first button
     * tap.
     */
    private val viewModel: ForgotPasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ForgotPasswordViewModel>()
    }

    override fun getToolBar(): Toolbar? {
        return null
    }

    override fun bindView() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        // With transparent bars and decor fitting turned off, content draws behind the status and
        // navigation bars. The insets listener below then pads it back out.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Draw edge to edge and keep the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returned unconsumed, so child views still receive the same insets.
            insets
        }
        binding.btnForgotPassword.setOnClickListener(forgotClickListener)
        binding.imgBackNavigation.setOnClickListener(backNavigationClickListener)
        // Both branches use the same two drawables and differ only in the language tag: VI for the
        // VN store and TH otherwise.
        if (UIHelper.isVnStore(this)) {
            UIHelper.setConfigVnLogo(
                binding.imageIconApp,
                R.drawable.garvato_full_vn_logo,
                R.drawable.garvato_logo,
                AdLanguage.VI.toString()
            )
        } else {
            UIHelper.setConfigVnLogo(
                binding.imageIconApp,
                R.drawable.garvato_full_vn_logo,
                R.drawable.garvato_logo,
                AdLanguage.TH.toString()
            )
        }
    }

    private val forgotClickListener = View.OnClickListener {
        viewModel.requestToChangePassword(binding.edtEmail.text.toString().trim(), GarvaToApplication.instance.appContext)
    }

    private val backNavigationClickListener = View.OnClickListener {
        finish()
    }

    // Reports the outcome of the password-reset request: success, or the server's error message
    private fun forgotPasswordLiveDataCallback(response: Any?) {
        ForgotPasswordCallback(this, 1).invoke(response)
    }

    /**
     * Public, so code outside this class can show an error alert with the given message and a
     * submit button.
     */
    fun showMessageDialog(message: String) {
        SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
            .apply {
                progressHelper.setBarColor(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.green_loading_progress_color))
                setTitleText(resources.getString(R.string.txt_dialog_alertsweet_title))
                setContentText(message)
                setConfirmText(resources.getString(R.string.submit))
            }
            .show()
    }
}
