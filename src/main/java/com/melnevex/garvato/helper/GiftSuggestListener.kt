/*
 * Restores or closes the gift bottom sheet after a send attempt. A failure hides the progress bar,
 * shows the button text and re-enables the submit button for another try. A finished send
 * dismisses the dialog.
 */
package com.melnevex.garvato.helper

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.flow.live.model.GiftModel

/**
 * Unlike FollowSuggestListener, the button is required here and the text view is optional.
 */
class GiftSuggestListener(private val dialog: BottomSheetDialog,
                          private val progressBar: ProgressBar?,
                          private val buttonText: AppCompatTextView?,
                          private val button: RelativeLayout)
    : LiveSuggestViewerHelper.LiveSuggestViewerListener {

    override fun onSendGiftFail() {
        progressBar?.visibility = View.GONE
        buttonText?.visibility = View.VISIBLE

        button.isEnabled = true
    }

    override fun onSendGiftFinish(giftModel: GiftModel) {
        dialog.dismiss()
    }
}
