/*
 * Handles the tarot screen's random-pick and reset buttons, logging an analytics event before it
 * changes the card deck.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.fortune.reading.TarotCardRandomActivity

// action 0 opens a random card, any other action resets the deck.
internal class TarotCardClickListener(
    private val activity: TarotCardRandomActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // gaTracker may be null; then the event is skipped and the deck still opens.
                Trackers.gaTracker?.trackTarotReadingChooseCardEvent("random")
                activity.binding.cardDeckView.autoOpen()
                activity.isRandomInProgress = true
                activity.setResetButtonEnabled(false)
            }
            else -> {
                Trackers.gaTracker?.trackTarotReadingResetEvent()
                activity.binding.cardDeckView.reset()
                // Reset also leaves the reset button disabled, so it can't be pressed again until
                // something re-enables it.
                activity.setResetButtonEnabled(false)
            }
        }
    }
}
