/*
 * Runs the phone OTP screen, where the user requests a code, types the six-digit code, or opens a
 * support chat. A request result reaches otpResponseData, which stores refKey, starts the
 * 60-second resend cooldown and enables the pin input. Typing the sixth digit while refKey is set
 * calls verifyOtp, and its result reaches verifyOtpResponse. That method either shows the error
 * and sets hasOtpError, or returns RESULT_OK with verify_status and finishes. countDownTimer is
 * only created in bindView, so the safe-call start in the Success branch does nothing before then.
 */
package com.melnevex.garvato.flow.userprofile.verifyuser.view

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.databinding.ActivityVerifyPhoneNumberOtpBinding
import com.melnevex.garvato.extension.setSpannableString
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.flow.userprofile.data.model.response.OtpRefData
import com.melnevex.garvato.flow.userprofile.verifyuser.view.viewmodel.VerifyOtpViewModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.VerifyPhoneStatus

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

import okhttp3.Response

import org.koin.android.viewmodel.ext.android.viewModel

class VerifyPhoneNumberOtpActivity : GarvatoActivityV2() {

    /**
     * Injected lazily through Koin; its two LiveData streams drive all request and verify feedback
     * on this screen.
     */
    val verifyOtpViewModel: VerifyOtpViewModel by viewModel()

    /**
     * With the activity as lifecycle owner, both handlers run on the main thread and stop
     * receiving results once the activity is destroyed.
     */
    override fun attachObserver() {
        verifyOtpViewModel.otpResponseData.observe(this@VerifyPhoneNumberOtpActivity) { resp ->
            otpResponseData(resp)
        }
        verifyOtpViewModel.verifyOtpResponse.observe(this@VerifyPhoneNumberOtpActivity) { resp ->
            verifyOtpResponse(resp)
        }
    }

    /**
     * Loading locks the pin input and swaps the request link for its spinner; Success and Error
     * undo the spinner in their own branches.
     */
    fun otpResponseData(response: ResultResponse<*>?) {
        when (response) {
            is ResultResponse.Loading -> {
                setOtpInputEnabled(false)
                setRequestOtpLoading(true)
            }
            is ResultResponse.Success -> {
                val data = response.data as OtpRefData?
                if (data != null) {
                    // Clearing the pin text fires afterTextChanged with an empty string, which
                    // never verifies because its length is 0.
                    getBinding().txtReferenceCode.text = ""
                    getBinding().txtErrorDetail.text = ""
                    getBinding().otpPinView.setText("")
                    // From here on, typed digits are verified against this new reference key.
                    refKey = null
                    refKey = data.refKey
                    setRequestOtpLoading(false)
                    getBinding().txtReferenceCode.text =
                        getString(R.string.reference_code) + " " + data.refKey
                    // The link stays disabled and grey until the countdown's onFinish enables it
                    // again.
                    getBinding().txtRequestOtp.isEnabled = false
                    getBinding().txtRequestOtp.setTextColor(
                        ContextCompat.getColor(this, R.color.light_ash)
                    )
                    countDownTimer?.start()
                    // The input is enabled only after refKey is set, so a complete code always has
                    // a key to go with it.
                    setOtpInputEnabled(true)
                }
            }
            is ResultResponse.Error -> {
                // Input stays disabled from the Loading branch; only the request link comes back.
                setRequestOtpLoading(false)
                val error = response.error
                if (error != null) {
                    getBinding().txtErrorDetail.text = error.message
                }
            }
            else -> {}
        }
    }

    fun verifyOtpResponse(response: ResultResponse<*>?) {
        when (response) {
            is ResultResponse.Loading -> {
                getBinding().progressBarVerifyOtp.visibility = View.VISIBLE
            }
            is ResultResponse.Success -> {
                // Success carries the raw HTTP response, so a rejected code arrives here rather
                // than in the Error branch; isSuccessful is false for any status outside 200 to
                // 299.
                val data = response.data as Response?
                if (data != null) {
                    // the server answers a wrong code with HTTP 400
                    if (!data.isSuccessful) {
                        getBinding().txtErrorDetail.text = data.message
                        getBinding().progressBarVerifyOtp.visibility = View.GONE
                        // Arms the key listener, so the next backspace wipes the wrong code.
                        hasOtpError = true
                    } else {
                        // yield suspends the coroutine, so finish runs after this callback returns
                        // and after setResult below has stored the result the caller receives.
                        lifecycleScope.launch {
                            yield()
                            finish()
                        }
                        getBinding().progressBarVerifyOtp.visibility = View.GONE
                        val intent = Intent()
                        // The caller reads the outcome from the "verify_status" extra.
                        intent.putExtra("verify_status", VerifyPhoneStatus.VERIFIED.value)
                        setResult(RESULT_OK, intent)
                    }
                }
            }
            is ResultResponse.Error -> {
                val error = response.error
                if (error != null) {
                    getBinding().txtErrorDetail.text = error.message
                    getBinding().progressBarVerifyOtp.visibility = View.GONE
                    // As with a rejected code, the first backspace afterwards clears the input.
                    hasOtpError = true
                }
            }
            else -> {}
        }
    }

    override fun getLayout(): View {
        return getBinding().root
    }

    override fun getToolBar(): Toolbar {
        return getBinding().toolbarLayout.toolbar
    }

    /**
     * Shows the up arrow and sets the toolbar title.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        getBinding().toolbarLayout.txtTitleToolbar.text = getString(R.string.verify_otp)
    }

    override fun bindView() {
        getBinding().otpPinView.setAnimationEnable(true)
        getBinding().otpPinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = getBinding().otpPinView.text?.toString()
                // Verification starts without a button: with refKey set, typing the sixth
                // character sends the whole text. Every edit also clears the error line, so an
                // error stays visible only until the next change.
                if (text != null && text.length == 6 && refKey != null) {
                    verifyOtpViewModel.verifyOtp(text, refKey!!)
                }
                getBinding().txtErrorDetail.text = ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Only ACTION_DOWN counts, so one press clears once. Returning true consumes the delete so
        // the view does not also remove a single character; false leaves normal key handling.
        getBinding().otpPinView.setOnKeyListener { _, keyCode, event ->
            if (hasOtpError && keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // the first backspace after a wrong code clears the whole input
                hasOtpError = false
                getBinding().otpPinView.setText("")
                return@setOnKeyListener true
            }
            false
        }
        getBinding().txtRequestOtp.setOnClickListener {
            // The phone number comes from the launching intent, and an empty string is sent when
            // it is missing. The spinner is shown at once, before any Loading state arrives.
            verifyOtpViewModel.sendOtpToPhone(phoneNumber.orEmpty())
            setRequestOtpLoading(true)
        }
        // Counts down 60 s in 1 s ticks.
        countDownTimer = object : CountDownTimer(60_000L, 1000L) {
            override fun onFinish() {
                getBinding().txtRequestOtp.isEnabled = true
                getBinding().txtRequestOtp.setTextColor(
                    ContextCompat.getColor(
                        this@VerifyPhoneNumberOtpActivity, R.color.sky_blue
                    )
                )
                getBinding().txtRequestOtp.text = getString(R.string.request_otp)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,999 ms left shows "(59)".
                getBinding().txtRequestOtp.text =
                    getString(R.string.request_otp_again) + "(" + (millisUntilFinished / 1000).toInt() + ")"
            }
        }
        val underlineLink = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clicks do nothing when no user is logged in.
                if (!GarvaToApplication.isLoggedIn()) return
                // The support user is fetched on the io scheduler and delivered on the main
                // thread.
                GarvaToApplication.instance.appContext.userContext
                    .userSupport
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<UserSupportModel> {
                        override fun onSubscribe(d: Disposable) {
                            otpLoadingDialog.show(supportFragmentManager, "lottie")
                            otpLoadingDialog.setContent(getString(R.string.txt_wait_a_sec))
                            // Keeping the subscription in disposable lets it be disposed together
                            // with the screen's other subscriptions.
                            disposable.add(d)
                        }

                        // Each emitted support model closes the dialog, hides the keyboard and
                        // opens a chat with that model and its userId.
                        override fun onNext(userSupportModel: UserSupportModel) {
                            otpLoadingDialog.dismiss()
                            UIHelper.hideSoftKeyboard(this@VerifyPhoneNumberOtpActivity)

                            val intent =
                                Intent(this@VerifyPhoneNumberOtpActivity, ChatActivity::class.java)
                            intent.putExtra("user_model", userSupportModel)
                            intent.putExtra("user_id", userSupportModel.userId)
                            startActivity(intent)
                        }

                        // On failure the dialog is dismissed before the error dialog appears.
                        override fun onError(e: Throwable) {
                            otpLoadingDialog.dismiss()
                            DialogHelper.showErrorDialog(this@VerifyPhoneNumberOtpActivity, e, null)
                        }

                        override fun onComplete() {}
                    })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        // The displayed text is the prompt followed by the contact phrase; the phrase and the
        // clickable underlined span are passed alongside it.
        getBinding().txtContactCustomerService.setSpannableString(
            getString(R.string.can_not_verify_or_change_email) + " " + getString(
                R.string.contact_customer_service
            ),
            getString(R.string.contact_customer_service), underlineLink
        )
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * Renamed because the property's default JVM getter, getBinding(), would clash with the
     * private getBinding() function below.
     */
    @get:JvmName("bindingLazy")
    private val binding by lazy { ActivityVerifyPhoneNumberOtpBinding.inflate(layoutInflater) }
    /**
     * Reused for every support lookup; it is shown on subscribe and dismissed on both result and
     * error.
     */
    private val otpLoadingDialog = LottieFullScreenLoading.newInstance(false)
    var phoneNumber: String? = null
    /**
     * Null until the first successful OTP request; while null, a full code is never sent.
     */
    private var refKey: String? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by a failed verify and cleared by the next backspace press.
     */
    private var hasOtpError = false

    /**
     * Disabling only flips isEnabled; enabling also focuses the input and, after 200 ms, sets the
     * window's soft input mode to always visible.
     */
    private fun setOtpInputEnabled(enabled: Boolean) = getBinding().run {
        otpPinView.isEnabled = enabled
        if (enabled) {
            otpPinView.requestFocus()

            Handler(Looper.getMainLooper()).postDelayed({
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }, 200)
        }
    }

    private fun getBinding() = binding

    private fun setRequestOtpLoading(isLoading: Boolean) = getBinding().run {
        // isInvisible keeps the layout space, so swapping spinner and link never shifts the views
        // around them.
        progressBarRequestOtp.isInvisible = !isLoading
        txtRequestOtp.isInvisible = isLoading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keyboard starts hidden and is only brought up by setOtpInputEnabled(true) once a
        // code has been requested.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Read after super.onCreate; the request click reads it at click time, so it is set by
        // then.
        phoneNumber = intent.getStringExtra("phone_number")
    }

    override fun onDestroy() {
        UIHelper.hideSoftKeyboard(this)
        // Cancelling stops pending ticks and onFinish from touching views after destruction.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
