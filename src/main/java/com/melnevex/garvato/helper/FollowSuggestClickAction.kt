/*
 * Click handler for a follow suggestion in a live. When the live user has an id, it shows the
 * progress bar in place of the follow label and disables the follow layout. It then logs the click
 * with the live and user ids and asks LiveSuggestViewerHelper to follow that user. The sheet and
 * views go to a FollowSuggestListener for the result.
 */
package com.melnevex.garvato.helper

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.analytic.Trackers

class FollowSuggestClickAction(private val progressBar: ProgressBar?,
                               private val followTextView: AppCompatTextView,
                               private val followLayout: RelativeLayout?,
                               private val viewerHelper: LiveSuggestViewerHelper,
                               private val bottomSheet: BottomSheetDialog) : (View) -> Unit {

    override fun invoke(view: View) {

        if (viewerHelper.liveUser?.userId == null) return

        progressBar?.visibility = View.VISIBLE
        followTextView.visibility = View.INVISIBLE
        // Nothing in this class enables the layout again, so further taps stay blocked; only the
        // FollowSuggestListener built below is handed these views.
        followLayout?.isEnabled = false

        // With no user id, nothing is tracked or requested, and the views are left as they were.
        viewerHelper.liveUser?.userId?.let {
            Trackers.getGaTracker()?.trackLiveSuggestFollowClickEvent(viewerHelper.liveModel?.id, it)
            viewerHelper.requestFollow(it, FollowSuggestListener(bottomSheet, progressBar, followTextView, followLayout))
        }
    }
}
