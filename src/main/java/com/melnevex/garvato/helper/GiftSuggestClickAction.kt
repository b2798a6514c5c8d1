/*
 * Click handler for a gift suggestion. It logs the click with the gift, live and user ids, then
 * shows the progress bar in place of the label and disables the layout. Finally it asks
 * LiveSuggestViewerHelper to check the coin balance before sending, handing the views and sheet to
 * a GiftSuggestListener.
 */
package com.melnevex.garvato.helper

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.live.model.GiftModel

class GiftSuggestClickAction(private val gift: GiftModel,
                             private val viewerHelper: LiveSuggestViewerHelper,
                             private val progressBar: ProgressBar?,
                             private val textView: AppCompatTextView?,
                             private val layout: RelativeLayout,
                             private val bottomSheet: BottomSheetDialog) : (View) -> Unit {

    override fun invoke(view: View) {

        // Tracking runs first with no guard, so a missing live or user id is logged as null
        // instead of stopping the click.
        Trackers.getGaTracker()?.trackLiveSuggestGiftClickEvent(gift.id, viewerHelper.liveModel?.id, viewerHelper.liveUser?.userId)

        progressBar?.visibility = View.VISIBLE
        textView?.visibility = View.INVISIBLE
        layout.isEnabled = false
        viewerHelper.checkBalanceBeforeSendGift(gift, GiftSuggestListener(bottomSheet, progressBar, textView, layout))
    }
}
