/*
 * Shows a pending-payment notice that closes on the positive button or on a tap outside the card,
 * while taps inside the card leave it open. The binding inflates the layout on its first access.
 */
package com.melnevex.garvato.flow.portune.playstore.dialog

import android.view.View
import com.melnevex.garvato.databinding.DialogFragmentPendingPaymentBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import kotlin.LazyThreadSafetyMode

class PendingPaymentDialogFragment : BaseDialogFragmentV2() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding should only be reached from the main
     * thread, where fragment views live.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DialogFragmentPendingPaymentBinding.inflate(layoutInflater) }

    override fun getViewBinding(): View = binding.root

    override fun getScaleFactorWidth(): Double = 1.0

    override fun init() {
        binding.positiveButton.setOnClickListener {
            dismiss()
        }
        binding.dialogParentView.setOnClickListener {
            dismiss()
        }
        // Swallows clicks on the card so they don't reach the parent view
        binding.dialogCardView.setOnClickListener {
        }
    }

    companion object {
        private val className = PendingPaymentDialogFragment::class.java.name

        val TAG: String
            get() = className

        fun newInstance(): PendingPaymentDialogFragment {
            return PendingPaymentDialogFragment()
        }
    }
}
