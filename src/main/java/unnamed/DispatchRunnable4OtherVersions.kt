// DispatchRunnable4 kinds 9 and 12: another version of TarotRenderPreviewActivity (selectedIndex, executeNextScreen) and TimelineListFragment (scrollListener, timelineAdapter.setFilter); nothing builds these kinds, so they stay out of the build.

package unnamed

import android.os.Handler
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.flow.fortune.reading.customview.CardFlipView
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment

fun runOtherVersions(kind: Int, firstArg: Any?, secondArg: Any?) {
    when (kind) {
    9 -> { val cardFlipView = firstArg as CardFlipView
            val activity = secondArg as TarotRenderPreviewActivity
            // The card is flipped only if it has not flipped yet, so a repeated run does not turn
            // it back.
            if (!cardFlipView.isFlipAlready()) {
                cardFlipView.flipCard(false)
            }

            // selectedIndex counts handled cards. Because the test is equality, the next screen is
            // posted once, 600 ms after the last card, e.g. after the third of three.
            activity.selectedIndex += 1
            if (activity.selectedIndex == activity.cardViewsByPosition.size)
                Handler().postDelayed(activity::executeNextScreen, 600L)
        }
    12 -> { val fragment = firstArg as TimelineListFragment
            val listTypes = secondArg as List<Nothing>
            // The scroll listener is reset before the filter is applied, so paging restarts for
            // the filtered list.
            fragment.scrollListener.reset()
            fragment.timelineAdapter.setFilter(listTypes) }
    }
}
