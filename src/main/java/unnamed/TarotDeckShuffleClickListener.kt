/*
 * Handles three shuffle-screen clicks chosen by kind. Kinds 0 and 1 log a left or right shuffle
 * event, open TarotCardRandomActivity with the reading model if there is one, and finish the
 * shuffle screen. Any other kind opens FirstTimeDeckActivity through the activity's resultLauncher
 * and leaves the screen open.
 */
package unnamed

import android.content.Intent
import android.view.View

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.fortune.reading.FirstTimeDeckActivity
import com.melnevex.garvato.flow.fortune.reading.TarotCardRandomActivity
import com.melnevex.garvato.flow.fortune.reading.TarotDeckShuffleActivity

internal class TarotDeckShuffleClickListener(
    private val activity: TarotDeckShuffleActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // When gaTracker is null, no event is logged, but navigation still happens.
                Trackers.gaTracker?.trackTarotReadingShuffleEvent("left")
                val intent: Intent
                intent = Intent(
                    activity,
                    TarotCardRandomActivity::class.java
                )
                // With no readingModel, the intent carries no tarot_reading_model extra, so the
                // next screen starts without it.
                activity.readingModel?.let {
                    intent.putExtra("tarot_reading_model", it)
                }
                activity.startActivity(intent)
                activity.finish()
            }

            1 -> {
                Trackers.gaTracker?.trackTarotReadingShuffleEvent("right")
                val intent: Intent
                intent = Intent(
                    activity,
                    TarotCardRandomActivity::class.java
                )
                activity.readingModel?.let {
                    intent.putExtra("tarot_reading_model", it)
                }
                activity.startActivity(intent)
                activity.finish()
            }

            else -> {
                val intent: Intent
                intent = Intent(
                    activity,
                    FirstTimeDeckActivity::class.java
                )
                intent.putExtra("first_time_deck_selected", false)
                activity.resultLauncher.launch(intent)
            }
        }
    }
}
