/*
 * Chooses by action what a click does: 0 opens the detail for card 0, and any other value reveals
 * all cards.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity

class TarotPreviewClickListener(
    private val activity: TarotRenderPreviewActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.openCardDetail(0)
            else -> activity.revealAllCards()
        }
    }
}
