/*
 * Shows a referral mission dialog built from a detail object passed in through the fragment
 * arguments. newInstance stores the detail under "dialog_detail", and init reads it back, logs a
 * show event, then fills the banner, title, description and two buttons. For each text it passes
 * the ":silvercoin" token and a 16 by 16 dp coin drawable to addImage. The positive button hands
 * its action URL and the mission id to the listener, then dismisses. The negative button and the
 * root layout only dismiss. If no listener is set before the positive tap, that tap only closes
 * the dialog.
 */
package com.melnevex.garvato.flow.referral.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.databinding.DialogFragmentReferralMissionBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.extension.addImage
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.response.ReferralMissionDialogDetailResponse

@SuppressLint("SetTextI18n")
class ReferralMissionDialogFragment : BaseDialogFragmentV2() {

    companion object {
        const val TAG: String = "ReferralMissionDialogFragment"

        fun newInstance(data: ReferralMissionDialogDetailResponse?): ReferralMissionDialogFragment =
            ReferralMissionDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("dialog_detail", data)
                }
            }
    }

    /**
     * Inflated on first access, which is getViewBinding; NONE skips locking, so it must only be
     * touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogFragmentReferralMissionBinding.inflate(layoutInflater)
    }

    var dialogDetail: ReferralMissionDialogDetailResponse? = null

    internal var listener: Listener? = null

    override fun getViewBinding(): View = binding.root

    override fun init() {
        // With no arguments, dialogDetail keeps its current value, which is null for an instance
        // made by newInstance without data.
        arguments?.let { args ->
            dialogDetail = args.getParcelable(
                "dialog_detail"
            )
        }

        // Runs before the null check, so a missing detail still logs an event, with the name sent
        // as the string "null".
        Trackers.referralTracker?.trackReferralDialogShowEvent(
            dialogDetail?.dialogName.toString()
        )

        dialogDetail?.let { detail ->
            ImageLoaderHelper.loadWithCenterCrop(
                requireContext(),
                binding.imgBanner,
                detail.imageUrl,
                R.drawable.image_dialog_referral_default
            )

            binding.txtTitle.apply {
                text = detail.title
                addImage(
                    ":silvercoin",
                    R.drawable.ic_silver_coin,
                    16.dpToPx(context),
                    16.dpToPx(context)
                )
            }

            binding.txtDetail.apply {
                text = detail.description
                addImage(
                    ":silvercoin",
                    R.drawable.ic_silver_coin,
                    16.dpToPx(context),
                    16.dpToPx(context)
                )
            }

            binding.negativeButton.apply {
                // Index 0 feeds this button and index 1 the positive one; a missing entry or text
                // is shown as "null", since toString on a null value gives that string.
                text = detail.buttons?.getOrNull(0)?.text.toString()
                addImage(
                    ":silvercoin",
                    R.drawable.ic_silver_coin,
                    16.dpToPx(context),
                    16.dpToPx(context)
                )
            }

            binding.positiveButton.apply {
                text = detail.buttons?.getOrNull(1)?.text.toString()
                addImage(
                    ":silvercoin",
                    R.drawable.ic_silver_coin,
                    16.dpToPx(context),
                    16.dpToPx(context)
                )
                setOnClickListener {
                    listener?.onPositiveClick(
                        actionUrl = detail.buttons?.getOrNull(1)?.actionUrl.toString(),
                        missionId = detail.missionId.toString()
                    )
                    dismissAllowingStateLoss()
                }
            }
        }

        // Set whether or not a detail was loaded, unlike the positive handler, which exists only
        // when a detail is present.
        binding.negativeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.layoutRoot.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onPositiveClick(actionUrl: String, missionId: String): Unit
    }

    override fun getScaleFactorWidth(): Double = 1.0
}
