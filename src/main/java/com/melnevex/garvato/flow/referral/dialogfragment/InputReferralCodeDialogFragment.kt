/*
 * Shows a dialog where the user types a referral code, with the header image and title taken from
 * the ReferralDialogDetailData in the arguments bundle. init fills the views and subscribes to the
 * view model's applyCode stream through ApplyReferralCodeResultHandler, which is handed this
 * fragment. The bonus button sends the typed text to InputReferralViewModel.applyReferralCode. The
 * later button only calls the Listener, so closing the dialog is left to the host. A Listener must
 * be set through setupListener or the public field before taps, or the callbacks are skipped.
 */
package com.melnevex.garvato.flow.referral.dialogfragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.databinding.DialogFragmentInputReferralCodeBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.referral.viewmodel.InputReferralViewModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.ReferralDialogDetailData
import org.koin.android.viewmodel.ext.android.viewModel

class InputReferralCodeDialogFragment : BaseDialogFragmentV2() {

    var listener: Listener? = null

    companion object {
        private val className = InputReferralCodeDialogFragment::class.java.name
        fun getTAG() = className

        /**
         * The data is stored as a Parcelable under extra_dialog_data, and init reads it back with
         * the same key, so the two keys must stay in sync.
         */
        fun newInstance(data: ReferralDialogDetailData) = InputReferralCodeDialogFragment().apply {
            arguments = bundleOf(
                "extra_dialog_data" to data
            )
        }
    }

    /**
     * The binding is inflated on first access without locking, so it must only be touched from the
     * main thread; getViewBinding is what first triggers it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { DialogFragmentInputReferralCodeBinding.inflate(layoutInflater) }
    private val viewModel: InputReferralViewModel by viewModel()

    private var dialogData: ReferralDialogDetailData? = null

    override fun getViewBinding(): View = binding.root

    override fun init() {
        // If the arguments or the parcel are missing, dialogData stays null and the layout keeps
        // its default image and title.
        arguments?.let { dialogData = it.getParcelable("extra_dialog_data") }
        dialogData?.let {
            ImageLoaderHelper.loadWithCenterCrop(
                requireContext(),
                binding.imageHeader,
                it.dialogImageUrl,
                R.drawable.banner_welcome_referral
            )
            binding.titleTextView.text = it.dialogMessage
        }

        viewModel.apply {
            observe(applyCode, ApplyReferralCodeResultHandler(this@InputReferralCodeDialogFragment))
        }

        binding.referralCodeEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clear a shown error as soon as the user types a code again
                if (binding.errorMessageTextView.isVisible && binding.referralCodeEdittext.text.toString().isNotEmpty()) {
                    binding.errorMessageTextView.text = ""
                    binding.errorMessageTextView.invisible()
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.laterButton.setOnClickListener {
            listener?.onDismissed()
        }

        binding.bonusButton.setOnClickListener {
            // The text is sent exactly as typed, including an empty string.
            viewModel.applyReferralCode(binding.referralCodeEdittext.text.toString())
        }

        Trackers.referralTracker?.trackReferralWelcomeShowEvent()
    }

    /**
     * Enables or disables both buttons together; nothing in this class calls it, so whoever does
     * must also restore the state.
     */
    fun enableButton(enabled: Boolean) {
        binding.bonusButton.isEnabled = enabled
        binding.laterButton.isEnabled = enabled
    }

    fun setupListener(listener: Listener) {
        this.listener = listener
    }

    override fun getScaleFactorWidth() = 1.0

    interface Listener {
        fun onDismissed()
        fun onApplySuccess()
    }
}
