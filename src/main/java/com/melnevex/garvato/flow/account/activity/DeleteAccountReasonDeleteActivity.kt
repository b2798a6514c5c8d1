/*
 * Asks the user why they are deleting their account, using a radio group of reasons and a
 * free-text "other" field. updateNextButtonState enables the next button only while that field
 * holds text, and a text watcher reruns it after every edit. Radio choices, taps on the root, the
 * next button and the change-your-mind button are all handled by listeners from the unnamed
 * package. The root also watches global layout changes through KeyboardScrollListener.
 */
package com.melnevex.garvato.flow.account.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityDeleteAccountReasonDeleteBinding
import kotlin.LazyThreadSafetyMode
import unnamed.CheckedChangeListener
import unnamed.KeyboardScrollListener
import unnamed.ReasonClickListener

class DeleteAccountReasonDeleteActivity : GarvatoActivityV2() {

    val binding = lazy(LazyThreadSafetyMode.NONE) { ActivityDeleteAccountReasonDeleteBinding.inflate(layoutInflater) }

    companion object {
        private const val DEFAULT_REASON_CODE = 0
    }

    override fun getLayout(): View = binding.value.root

    override fun getToolBar(): Toolbar = binding.value.toolbar


    override fun attachObserver() {

    }

    override fun bindView() {

        binding.value.root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardScrollListener(this))

        // ReasonClickListener is shared by several views. Its second argument picks the action: 0
        // for a tap on the root, 1 for next, 2 for change your mind.
        binding.value.root.setOnClickListener(ReasonClickListener(this,0))

        // Only afterTextChanged matters here; the other two callbacks are required by TextWatcher
        // and left empty.
        binding.value.reasonOtherEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.value.radioGroup.setOnCheckedChangeListener(CheckedChangeListener(this))

        binding.value.nextButton.setOnClickListener(ReasonClickListener(this,1))

        binding.value.changeYourMindButton.setOnClickListener(ReasonClickListener(this,2))

    }

    fun updateNextButtonState() {
        // isNullOrEmpty only rejects empty text. Whitespace-only input still enables the button,
        // and clearing the field disables it again.
        binding.value.nextButton.isEnabled = !binding.value.reasonOtherEdittext.text.isNullOrEmpty()

    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        setLightStatusBar()
        actionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back_gray)
            setDisplayHomeAsUpEnabled(true)
        }
    }
}
