/*
 * Confirmation dialog that shows a warning naming a user and reports the choice through one of two
 * listeners. create stores the title in the arguments and onCreate reads it back. init, called
 * from the base onCreateDialog, then puts the title into the warning text and hooks up both
 * buttons.
 */
package com.melnevex.garvato.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.DialogBlockUserConfirmationBinding

class BlockUserConfirmationDialog : BaseDialogFragmentV2() {

    private var userTitle = ""
    /**
     * The listeners are held only on this instance and not in the arguments, so a recreated dialog
     * has none until they are set again.
     */
    var confirmListener: OnConfirmListener? = null
    var cancelListener: OnCancelListener? = null

    /**
     * The binding is inflated once, on first use, so every getViewBinding call returns the same
     * root view that the base class set as content.
     */
    private val binding = lazy(LazyThreadSafetyMode.NONE) {
        DialogBlockUserConfirmationBinding.inflate(layoutInflater)
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    interface OnCancelListener {
        fun onCancel()
    }

    override fun getViewBinding(): View = binding.value.root
    override fun getScaleFactorWidth(): Double = 1.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty title when the argument is missing.
        arguments?.getString(ARG_USER_TITLE, "")?.let {
            userTitle = it
        }
    }

    override fun init() {

        binding.value.warning1.text = requireContext().getString(R.string.block_user_confirmation_dialog_warning_1, userTitle)
        // Each button dismisses the dialog first and then notifies its listener, which may be
        // null.
        binding.value.laterButton.setOnClickListener {
            this.dismiss()
            cancelListener?.onCancel()
        }
        binding.value.confirmButton.setOnClickListener {
            this.dismiss()
            confirmListener?.onConfirm()
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener?) {
        this.confirmListener = listener
    }

    fun setOnCancelListener(listener: OnCancelListener?) {
        this.cancelListener = listener
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        const val TAG = "BlockUserConfirmationDialog"
        const val ARG_USER_TITLE = "arg_user_title"

        fun create(userTitle: String): BlockUserConfirmationDialog {
            return BlockUserConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER_TITLE, userTitle)
                }
            }
        }
    }
}
