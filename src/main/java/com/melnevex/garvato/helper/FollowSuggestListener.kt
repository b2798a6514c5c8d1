/*
 * Drives the follow bottom sheet's button state. A failed follow hides the progress bar, shows the
 * button text again and re-enables the button so the user can retry. A successful follow closes
 * the dialog.
 */
package com.melnevex.garvato.helper

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog

class FollowSuggestListener(private val dialog: BottomSheetDialog,
                            private val progressBar: ProgressBar?,
                            private val buttonText: AppCompatTextView,
                            private val button: RelativeLayout?)
    : LiveSuggestViewerHelper.LiveSuggestViewerListener {

    /**
     * progressBar and button may be absent, hence the null-safe calls; buttonText is required.
     */
    override fun onFollowFail() {
        progressBar?.visibility = View.GONE
        buttonText.visibility = View.VISIBLE

        button?.isEnabled = true
    }

    override fun onFollowSuccess() {
        dialog.dismiss()
    }
}
