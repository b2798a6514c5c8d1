/*
 * Click listener for the tarot detail screen, where code picks the action: 0 plays the reading
 * again, 1 exits, and any other code scrolls to the bottom of the content. Play-again and exit
 * each log an analytics event if a tracker exists. Each sets the activity's two after-ad flags and
 * subscribes to the current interstitial ad-load observable. When it emits, a TarotDetailAdLambda
 * for that action runs through an IndexedConsumer.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.fortune.reading.TarotDetailActivity

internal class TarotDetailClickListener(
    @JvmField val activity: TarotDetailActivity,
    @JvmField val code: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (code) {
            0 -> {
                val tracker = Trackers.gaTracker
                // Without a tracker, no event is logged, but the click still goes on.
                if (tracker != null) tracker.trackTarotReadingPlayAgainEvent()
                // The flags are set opposite to each other so that only restart, not the main
                // screen, follows the ad close. They are set before subscribing so they are in
                // place if the observable emits at once.
                activity.launchMainOnAdClose = false
                activity.restartOnAdClose = true
                activity.interstitialAdLoadSubject.value.doOnNext(
                    IndexedConsumer(
                        15,
                        TarotDetailAdLambda(activity, 0)
                    )
                ).subscribe()
            }

            1 -> {
                // Exit shows the progress bar before waiting on the ad. Play-again does not.
                activity.binding.progressBar.visible()
                val tracker = Trackers.gaTracker
                if (tracker != null) tracker.trackTarotReadingExitEvent()
                activity.restartOnAdClose = false
                activity.launchMainOnAdClose = true
                activity.interstitialAdLoadSubject.value.doOnNext(
                    IndexedConsumer(
                        16,
                        TarotDetailAdLambda(activity, 1)
                    )
                ).subscribe()
            }

            else -> {
                // Scroll so that the bottom of the content becomes visible
                val below = activity.binding.scrollingContentContainer.bottom +
                        activity.binding.scrollView.paddingBottom -
                        activity.binding.scrollView.height
                // Example: container bottom 3000, bottom padding 40 and view height 1000 give y =
                // 2040, so the view scrolls until that offset is the top edge, animated over 2000
                // ms.
                activity.binding.scrollView.smoothScrollTo(0, below, 2_000)
            }
        }
    }
}
