/*
 * Forwards a view click to the activity's onDeckClicked with a deck position fixed when the
 * listener is built.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.fortune.reading.FirstTimeDeckActivity

class DeckButtonClickListener(
    private val activity: FirstTimeDeckActivity,
    private val deckIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
                when (deckIndex) {
                    0 -> {
                        activity.onDeckClicked(0, v)
                    }
                    1 -> {
                        activity.onDeckClicked(1, v)
                    }
                    else -> {
                        activity.onDeckClicked(2, v)
                    }
                }

            }
}
