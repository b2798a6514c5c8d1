/*
 * Shows a confirm dialog for deleting notifications. Pressing delete forwards onConfirmClicked to
 * a ConfirmDeleteNotificationListener found through the base class's targetListener, then
 * dismisses. The later button or a tap outside the card only dismisses.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.dialog

import android.view.View
import com.melnevex.garvato.databinding.DialogFragmentConfirmDeleteAllNotificationBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2

class ConfirmDeleteNotificationDialogFragment : BaseDialogFragmentV2() {

    companion object {
        val TAG: String = ConfirmDeleteNotificationDialogFragment::class.java.name
        fun newInstance(): ConfirmDeleteNotificationDialogFragment = ConfirmDeleteNotificationDialogFragment()
    }

    override fun getViewBinding(): View = binding.root

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must only be touched from
     * one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogFragmentConfirmDeleteAllNotificationBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding.apply {
            deleteButton.setOnClickListener {
                // The listener is invoked before dismiss, so it runs while the dialog is still
                // attached.
                targetListener<ConfirmDeleteNotificationListener>(object :
                    TargetInvokerListener<ConfirmDeleteNotificationListener> {
                    override fun invoke(listener: ConfirmDeleteNotificationListener) {
                        listener.onConfirmClicked()
                    }
                })
                dismiss()
            }
            laterButton.setOnClickListener {
                dismiss()
            }
            dialogParentView.setOnClickListener {
                dismiss()
            }
            // The card consumes its own clicks, so taps inside it do not reach dialogParentView
            // and close the dialog.
            dialogCardView.setOnClickListener {
                // do nothing
            }
        }
    }

    override fun getScaleFactorWidth() = 1.0

    interface ConfirmDeleteNotificationListener {
        fun onConfirmClicked()
    }
}
