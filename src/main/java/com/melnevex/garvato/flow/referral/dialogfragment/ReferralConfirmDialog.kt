/*
 * Shows a confirmation dialog for a known referral, with the banner, referrer avatar, nickname,
 * code and bonus message all taken from the ReferralDialogDetailData in the arguments. Confirming
 * sends that code to ReferralDialogViewModel. onApplyReferralCode then handles each Result emitted
 * on applyReferralCodeResult: it locks the confirm button while loading and closes the dialog only
 * on success. Declining with the negative button, or cancelling the dialog, reports onCancel to
 * the Listener set through setListener.
 */
package com.melnevex.garvato.flow.referral.dialogfragment

import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.databinding.DialogFragmentReferralConfirmBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.referral.viewmodel.ReferralDialogViewModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.ReferralDialogDetailData
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import org.koin.android.viewmodel.ext.android.viewModel

class ReferralConfirmDialog : BaseDialogFragmentV2() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { DialogFragmentReferralConfirmBinding.inflate(layoutInflater) }
    val viewModel: ReferralDialogViewModel by viewModel()

    private var dialogData: ReferralDialogDetailData? = null
    private var listener: Listener? = null

    companion object {
        const val TAG = "ReferralCodeDialog"
        fun newInstance(referralDialogDetailData: ReferralDialogDetailData) = ReferralConfirmDialog().apply {
            this.arguments = bundleOf(
                "dialog_detail" to referralDialogDetailData
            )
        }
    }

    override fun getViewBinding(): View = binding.root

    override fun init() {
        arguments?.let { dialogData = it.getParcelable("dialog_detail") }
        // The confirm button gets its click handler only inside this block, so without dialog data
        // tapping it does nothing.
        dialogData?.let { detailData ->
            ImageLoaderHelper.loadWithCenterCrop(
                requireContext(),
                binding.imgBanner,
                detailData.dialogImageUrl,
                R.drawable.banner_welcome_referral
            )

            ImageLoaderHelper.loadWithCircleCrop(
                requireContext(),
                binding.imgReferralUserCover,
                detailData.profileImageUrl,
                R.drawable.no_user_image
            )
            binding.txtReferralName.text = detailData.nickname
            binding.txtReferralCode.text = detailData.referralCode
            binding.txtReferralBonus.text = detailData.dialogMessage

            binding.positiveButton.setOnClickListener {
                viewModel.apply {
                    // A null code is sent as an empty string; the request is not skipped.
                    applyReferralCode(detailData.referralCode.orEmpty())
                }
            }
        }

        // dismiss() does not go through the onCancel override below, so the listener is notified
        // here directly, once per tap.
        binding.negativeButton.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }

        viewModel.apply {
            observe(applyReferralCodeResult) { result ->
                onApplyReferralCode(result)
            }
        }

        Trackers.referralTracker?.trackReferralWelcomeShowEvent()
    }

    fun onApplyReferralCode(result: Result<*>) {
        when (result) {
            // Disabling the button while loading blocks duplicate submissions; the failure branch
            // turns it back on so the user can retry.
            ResultLoading -> binding.positiveButton.isEnabled = false
            is ResultSuccess -> {
                // The listener is called before dismiss() is requested.
                listener?.onApplySuccess()
                dismiss()
            }
            is ResultFailed -> {
                GarvatoDialogController(requireContext()).showResponseErrorDialog(result.failed)
                binding.positiveButton.isEnabled = true
            }
        }
    }

    /**
     * The framework calls this when the dialog is cancelled rather than dismissed in code, for
     * example with the back key; the listener is told before the superclass handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onCancel()
        super.onCancel(dialog)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getScaleFactorWidth(): Double = 1.0

    interface Listener {
        fun onCancel()
        fun onApplySuccess()
    }
}
