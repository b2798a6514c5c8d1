/*
 * After a delay, starts the super-deal message marquee, but only while the sheet is still showing
 * and attached.
 */
package com.melnevex.garvato.flow.live.dialog

class SuperDealRunnable(
    private val dialog: GiftBottomSheetDialog,
) : Runnable {

    override fun run() {
        if (GiftBottomSheetDialog.isShowing && dialog.view != null && dialog.context != null && dialog.activity != null) {
            dialog.binding.superDealMessage.isSelected = true
        }
    }
}
