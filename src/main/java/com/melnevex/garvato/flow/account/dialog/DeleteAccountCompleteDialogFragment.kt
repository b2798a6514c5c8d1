/*
 * Builds the non-cancelable dialog shown after an account is deleted. It gives
 * BaseDialogFragmentV2 a view inflated from its binding and a width factor of 1.0.
 */
package com.melnevex.garvato.flow.account.dialog

import android.view.View

import com.melnevex.garvato.databinding.DialogFragmentDeleteAccountCompleteBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2

import kotlin.LazyThreadSafetyMode

class DeleteAccountCompleteDialogFragment : BaseDialogFragmentV2() {

    companion object {
        const val TAG = "DeleteAccountCompleteDialogFragment"

        fun newInstance(): DeleteAccountCompleteDialogFragment {
            val dialog = DeleteAccountCompleteDialogFragment()
            // Back presses and taps outside the dialog do not dismiss it.
            dialog.isCancelable = false
            return dialog
        }
    }

    /**
     * Inflated once, on the first getViewBinding call; later calls return the same root.
     */
    private val lazyBinding = lazy(LazyThreadSafetyMode.NONE) {
        DialogFragmentDeleteAccountCompleteBinding.inflate(layoutInflater)
    }
    override fun getViewBinding(): View = lazyBinding.value.root
    override fun getScaleFactorWidth(): Double = 1.0

    override fun init() {
    }
}
