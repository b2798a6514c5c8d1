/*
 * Shows an alert-style dialog built from a SimpleDialogModel passed in through fragment arguments.
 * newInstance stores the model under "dialog_model", and init reads it back, falling back to a
 * default model. init then maps the model onto the lazily inflated layout: image, title, message,
 * button labels, error code and close button. The model's cancelable flag controls both the
 * fragment's own cancelability and whether a tap on the parent layout dismisses. Positive and
 * negative clicks run the base class's callbacks before dismissing.
 */
package com.melnevex.garvato.dialog.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FragmentSimpleDialogBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2

class SimpleDialogFragment : BaseDialogFragmentV2() {

    /**
     * Created on first access with no locking. getViewBinding and init both read it, so they work
     * on the same view tree.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentSimpleDialogBinding.inflate(layoutInflater)
    }

    override fun getScaleFactorWidth(): Double = 1.0

    override fun getViewBinding(): View {
        return binding.root
    }

    private lateinit var simpleDialogModel: SimpleDialogModel

    @SuppressLint("SetTextI18n")
    override fun init() {
        // getParcelable returns null when there are no arguments or no such key. The default model
        // then keeps init from failing.
        simpleDialogModel = arguments?.getParcelable("dialog_model") ?: SimpleDialogModel()
        isCancelable = simpleDialogModel.isCancelable
        // The parent layout is clickable only when the model is cancelable, so a non-cancelable
        // dialog ignores taps on it.
        binding.parentLayout.isClickable = simpleDialogModel.isCancelable
        if (simpleDialogModel.isCancelable) {
            binding.parentLayout.setOnClickListener { dismiss() }
        }
        // The image is only replaced when the model gives a resource id. Otherwise the layout's
        // own image stays.
        simpleDialogModel.imageResId?.run {
            binding.icImage.setImageResource(this)
        }
        binding.title.text = simpleDialogModel.title
        binding.message.text = simpleDialogModel.message
        // An empty message hides the whole container, not just the text.
        binding.messageContainer.visibility = if (simpleDialogModel.message.isNotEmpty()) View.VISIBLE else View.GONE
        // Only a null title falls back to the string resource. An empty string is used as is.
        binding.positiveButton.text = simpleDialogModel.positiveTitle ?: getString(R.string.ok)
        binding.negativeButton.text = simpleDialogModel.negativeTitle ?: getString(R.string.later)

        // The negative button is visible only when isMultipleButton is true, that is, when both
        // titles are non-empty.
        binding.negativeButton.visibility = if (simpleDialogModel.isMultipleButton) View.VISIBLE else View.GONE
        // The raw code is set here and then wrapped further down, so "E12" ends up shown as
        // "(E12)".
        binding.errorCode.text = simpleDialogModel.errorCode
        binding.errorCode.visibility = if (simpleDialogModel.errorCode.isNotEmpty()) View.VISIBLE else View.GONE

        val priority = simpleDialogModel.priorityButton

        // The model's priority is handed to the base-class helper together with both buttons.
        setThemeButtonFollowPriority(priority, binding.positiveButton, binding.negativeButton)

        if(simpleDialogModel.errorCode.isNotEmpty())
        {
            binding.errorCode.text = "(${simpleDialogModel.errorCode})"
        }
        // Each button hands the click to the caller's callback (showSimpleDialog), then dismisses.
        binding.negativeButton.setOnClickListener { getOnNegativeButtonClick()?.invoke(this); dismiss() }
        binding.positiveButton.setOnClickListener { getOnPositiveButtonClick()?.invoke(this); dismiss() }
        // The close button always dismisses when tapped, even when the model is not cancelable.
        binding.btnClose.visibility = if (simpleDialogModel.showCloseButton) View.VISIBLE else View.GONE
        binding.btnClose.setOnClickListener { dismiss() }
    }

    companion object {

        const val TAG = "SimpleDialogFragment"

        /**
         * Stores the model under the same key that init reads. Values in fragment arguments are
         * kept when the system recreates the fragment.
         */
        fun newInstance(simpleDialogModel: SimpleDialogModel): SimpleDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable("dialog_model", simpleDialogModel)
            val fragment = SimpleDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
