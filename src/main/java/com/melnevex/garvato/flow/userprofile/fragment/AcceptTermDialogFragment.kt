/*
 * Shows a full-screen terms-of-use dialog, decides whether it needs to appear, and loads the terms
 * text into it. showPopup is the entry point. It reports onDialogNotOpen when display is not
 * allowed and shows the dialog at once when forced. Otherwise it asks meTermStats and shows the
 * dialog only when the terms are unaccepted or the answer fails with a parseError. Once shown,
 * onCreateDialog builds the window and calls init, which wires the views and starts requestTerm.
 * onStart saves and overrides the host activity's bar styling a single time, and onDismiss puts it
 * back.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager

import com.androidnetworking.error.ANError
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FragmentAcceptTermDialogBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.dialog.DialogFragmentCallback
import com.melnevex.garvato.dialog.DialogFragmentStrategy
import com.melnevex.garvato.flow.userprofile.model.TermsAndPrivacyModel
import com.melnevex.garvato.flow.userprofile.model.UserTermStatsModel
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.DialogHelper

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.ClickRouter

class AcceptTermDialogFragment : BaseDialogFragmentV2(), DialogFragmentStrategy {

    /**
     * Null until the terms request delivers a model, then holds that model's id.
     */
    var termId: String? = null
    /**
     * Captured in onAttach, so onCreateDialog can rely on it being set, because attachment happens
     * before the dialog is created.
     */
    private lateinit var fragmentContext: Context
    /**
     * Stored by showPopup; PostMeTermTermAcceptObserver calls onDialogClose on it once the
     * acceptance request returns.
     */
    var dialogCallback: DialogFragmentCallback? = null

    // Host activity's system bar state, saved in onStart and restored in onDismiss
    private var statusBarsStyled = false
    private var savedStatusBarColor = -255
    private var savedNavigationBarColor = -255
    private var savedLightStatusBars = false
    private var savedLightNavigationBars = false

    /**
     * Inflated on first access with no locking, so it must only be touched from the main thread;
     * getViewBinding, init, onStart and onDismiss all share this one instance.
     */
    private val binding: FragmentAcceptTermDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentAcceptTermDialogBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): View = binding.root

    /**
     * Fetches the terms on the io scheduler and handles the result on the main thread. The
     * progress bar shows from subscription until a result or an error arrives. The checkbox is
     * enabled only after text has been rendered.
     */
    fun requestTerm() {
        GarvaToApplication.getInstance().appContext.userContext
            .terms
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TermsAndPrivacyModel> {
                override fun onSubscribe(disposable: Disposable) {
                    // When the base class has no disposable container, the subscription is not
                    // tracked and keeps running after the fragment goes away.
                    if (getMDisposable() != null) {
                        getMDisposable()!!.add(disposable)
                    }
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onNext(model: TermsAndPrivacyModel) {
                    termId = model.id
                    DetectHtmlHelper.setTextSupportHtml(
                        binding.txtTerm,
                        model.text
                    )
                    binding.progressBar.visibility = View.GONE
                    binding.acceptCheckBox.isEnabled = true
                }

                override fun onError(throwable: Throwable) {
                    binding.progressBar.visibility = View.GONE
                    // A detached fragment has no context, so the progress bar just hides and no
                    // retry dialog is offered. Each press of the retry button starts a fresh
                    // request.
                    context?.let {
                        DialogHelper.showErrorDialog(
                            it,
                            getString(R.string.something_went_wrong_press_try_again),
                            SweetAlertDialog.OnSweetClickListener { requestTerm() })
                    }
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Called from onCreateDialog rather than from a view callback, so every dialog creation sets
     * the texts again and reloads the terms.
     */
    override fun init() {
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.term)
        binding.acceptCheckBox.text = resources.getString(R.string.accept_term)
        binding.txtAccept.text = getString(R.string.accept)
        binding.btnRegister.setOnClickListener(ClickRouter(this, 12))
        // Only the background of txtAccept changes with the checkbox; its clickability is not
        // touched here.
        binding.acceptCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.txtAccept.setBackgroundResource(R.drawable.bg_button_corner)
            } else {
                binding.txtAccept.setBackgroundResource(R.drawable.bg_button_gray)
            }
        }
        requestTerm()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press finishes the activity along with the others in the task sharing its affinity,
        // instead of dismissing the dialog.
        val dialog: Dialog = object : Dialog(fragmentContext, R.style.PopupTheme) {
            override fun onBackPressed() {
                activity?.finishAffinity()
            }
        }
        // requestFeature has to run before setContentView below, because Android rejects feature
        // requests once content has been added.
        if (dialog.window != null) {
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog.setContentView(getViewBinding())
        init()
        return dialog
    }

    /**
     * Restores the host activity's system bar colors and icon tinting saved in onStart.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // requireActivity throws if the fragment is no longer attached when dismissal happens.
        val window = requireActivity().window
        window.statusBarColor = savedStatusBarColor
        window.navigationBarColor = savedNavigationBarColor
        val windowInsetsController = WindowInsetsControllerCompat(window, binding.root)
        windowInsetsController.isAppearanceLightStatusBars = savedLightStatusBars
        windowInsetsController.isAppearanceLightNavigationBars = savedLightNavigationBars
    }

    override fun onStart() {
        super.onStart()
        GarvaToApplication.getInstance().firebaseAnalytics
            .setCurrentScreen(this.requireActivity(), "teller_register", null)
        // Guards the save so that a later onStart does not record the colors this block already
        // applied as the ones to restore.
        if (!statusBarsStyled) {
            val window = requireActivity().window
            savedStatusBarColor = window.statusBarColor
            savedNavigationBarColor = window.navigationBarColor
            val windowInsetsController =
                WindowInsetsControllerCompat(window, binding.root)
            savedLightStatusBars = windowInsetsController.isAppearanceLightStatusBars
            savedLightNavigationBars = windowInsetsController.isAppearanceLightNavigationBars
            // Setting both light-appearance flags to false makes the bar icons light against the
            // dark primary and black backgrounds.
            window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
            window.navigationBarColor = Color.BLACK
            windowInsetsController.isAppearanceLightStatusBars = false
            windowInsetsController.isAppearanceLightNavigationBars = false
            statusBarsStyled = true
        }
        // Stretches the dialog window to the whole screen and removes the dim behind it.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog!!.window!!.setDimAmount(0.0f)
        }
    }

    /**
     * Stores the callback first, so every path, including the asynchronous ones below, reports
     * through the same instance.
     */
    override fun showPopup(
        context: Context,
        fragmentManager: FragmentManager?,
        canDialogBeDisplayed: Boolean,
        forceShow: Boolean,
        dialogCallback: DialogFragmentCallback
    ) {
        this.dialogCallback = dialogCallback

        if (!canDialogBeDisplayed) {
            dialogCallback.onDialogNotOpen()
            return
        }

        // A null fragmentManager here shows nothing and reports nothing to the callback.
        if (forceShow) {
            fragmentManager?.let { show(it, "AcceptTermDialogFragment") }
            return
        }

        GarvaToApplication.getInstance().appContext.userContext.meTermStats
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserTermStatsModel> {
                override fun onComplete() {

                }

                // Only an ANError whose errorDetail contains "parseError" still opens the dialog;
                // every other failure is reported as onDialogClose.
                override fun onError(throwable: Throwable) {
                    if (throwable is ANError) {
                        val parseError = throwable.errorDetail
                        if (!TextUtils.isEmpty(parseError) && parseError.contains("parseError")
                        ) {
                            show(
                                fragmentManager!!,
                                "AcceptTermDialogFragment"
                            )
                            return
                        }
                    }
                    dialogCallback.onDialogClose()
                }

                override fun onSubscribe(disposable: Disposable) {
                    if (getMDisposable() != null) {
                        getMDisposable()!!.add(disposable)
                    }
                }

                override fun onNext(userTermStatsModel: UserTermStatsModel) {
                    // The comparison is with false explicitly, so a null accepted value falls to
                    // the else branch and closes without showing.
                    if (userTermStatsModel.accepted == false) {
                        // If show throws, for example after the host state has already been saved,
                        // the failure is reported as onDialogNotOpen.
                        try {
                            fragmentManager?.let {
                                show(
                                    it,
                                    "AcceptTermDialogFragment"
                                )
                            }
                        } catch (e: Exception) {
                            dialogCallback.onDialogNotOpen()
                        }
                    } else {
                        dialogCallback.onDialogClose()
                    }
                }
            })
    }

    /**
     * Gives the base dialog the full width factor, matching the MATCH_PARENT layout applied in
     * onStart.
     */
    override fun getScaleFactorWidth(): Double = 1.0

    companion object {
        const val defaultFlag = 0
    }
}
