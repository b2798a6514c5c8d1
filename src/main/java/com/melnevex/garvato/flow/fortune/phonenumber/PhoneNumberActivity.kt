/*
 * Collects a phone number through an on-screen digit pad and, once it matches the hyphenated form,
 * hands the bare digits to PhoneNumberResultActivity. init wires every pad button to a
 * DigitPadClickListener, which appends a digit, removes the last character, or validates the text
 * and launches the next screen. The launched screen's result decides whether this one closes:
 * RESULT_OK finishes it, and any other result leaves the number in place for editing.
 */
package com.melnevex.garvato.flow.fortune.phonenumber

import com.melnevex.garvato.extension.showToast
import android.content.Intent
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.custom.listener.OnPhoneNumberTextChangeListener
import com.melnevex.garvato.custom.listener.RepeatListener
import com.melnevex.garvato.databinding.ActivityPhoneNumberBinding
import com.melnevex.garvato.databinding.PhonePadBinding
import java.util.regex.Pattern

class PhoneNumberActivity : GarvatoActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val bindingLazy = lazy { ActivityPhoneNumberBinding.inflate(layoutInflater) }
    /**
     * The pad bindings are looked up inside the activity's own root view, so first use also
     * inflates the main binding.
     */
    private val phonePadBindingLazy = lazy { PhonePadBinding.bind(binding.root) }
    val binding: ActivityPhoneNumberBinding get() = bindingLazy.value
    val phonePadBinding: PhonePadBinding get() = phonePadBindingLazy.value
    /**
     * Accepts only text shaped like 081-234-5678; appendDigit never adds hyphens itself.
     */
    val phoneNumberPattern = Pattern.compile("\\d{3}-\\d{3}-\\d{4}")

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.incToolbar.toolbar


    /**
     * A touch listener is attached to the delete button, which this lint check flags when no click
     * is performed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun init() {
        binding
            .phoneNumberEdt
            .addTextChangedListener(
                OnPhoneNumberTextChangeListener(binding.phoneNumberEdt)
            )
        phonePadBinding.btn0.setOnClickListener(DigitPadClickListener())
        phonePadBinding.btn1.setOnClickListener(DigitPadClickListener())
        phonePadBinding.btn2.setOnClickListener(DigitPadClickListener())
        phonePadBinding.btn3.setOnClickListener(DigitPadClickListener())
        phonePadBinding.btn4.setOnClickListener(DigitPadClickListener())
        phonePadBinding.btn5.setOnClickListener(DigitPadClickListener())
        phonePadBinding.btn6.setOnClickListener(DigitPadClickListener())
        phonePadBinding.btn7.setOnClickListener(DigitPadClickListener())
        phonePadBinding.btn8.setOnClickListener(DigitPadClickListener())
        phonePadBinding.btn9.setOnClickListener(DigitPadClickListener())
        // The delete button gets a RepeatListener built with the same handler class instead of a
        // plain click listener.
        phonePadBinding.btnDelete.setOnTouchListener(
            RepeatListener(400, 100, DigitPadClickListener())
        )
        phonePadBinding.btnAccept.setOnClickListener(DigitPadClickListener())
    }

    private inner class DigitPadClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.btnAccept -> {
                    binding.phoneNumberEdt.text ?.let {
                        // A partial entry such as 081-23 fails the match and only shows the
                        // too-short toast.
                        if (!phoneNumberPattern.matcher(it.toString()).matches())
                            showToast(this@PhoneNumberActivity.getString(R.string.phone_verification_too_short_message))
                        else
                            activityLauncher.launch(
                                Intent(this@PhoneNumberActivity, PhoneNumberResultActivity::class.java)
                                    .putExtra("phone_number", it.replace(Regex("-+"), ""))
                            )
                    }
                }
                R.id.btnDelete -> {
                    binding.phoneNumberEdt.apply {
                        text ?.let {
                            if (it.isNotEmpty())
                                // Replacing the last character range with an empty string deletes
                                // one character per event; empty text is left alone.
                                it.replace(
                                    it.length - 1,
                                    it.length,
                                    ""
                                )
                        }
                    }
                }
                else -> {
                    (v as TextView).let {
                        // Every other pad button is read as a TextView and its label's first
                        // character minus '0' gives the digit, so a label of 7 appends 7.
                        appendDigit(
                            (it.text.first() - '0').toInt()
                        )
                    }
                }
            }
        }
    }

    fun appendDigit(digit: Int) {
        binding.phoneNumberEdt.append(digit.toString())
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen name mobile_numbers to Firebase Analytics each time the activity
        // becomes visible.
        GarvaToApplication.instance
            .firebaseAnalytics
            .setCurrentScreen(this, "mobile_numbers", null)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar ?.setDisplayHomeAsUpEnabled(true)
        binding.incToolbar.toolbar.setBackgroundResource(R.color.main_app_color)
        if (binding.incToolbar.toolbar.navigationIcon != null)
            // Tints the back arrow black so it shows against the main app color set just above.
            binding.incToolbar.toolbar.navigationIcon?.setColorFilter(
                ContextCompat.getColor(this, R.color.black),
                PorterDuff.Mode.SRC_ATOP
            )
        binding.incToolbar.txtTitleToolbar.text = ""
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {
            if (it.resultCode == RESULT_OK)
                finish()
        }
    )
}
