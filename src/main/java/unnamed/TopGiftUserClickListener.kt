/*
 * Forwards a tap on a top-gift ranking row to the adapter's listener with that row's data. Nothing
 * happens when no listener is set, and both mode values act alike.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.live.adapter.UserTopGiftAdapter
import com.melnevex.garvato.flow.live.data.model.response.LiveViewerRankUiData

class TopGiftUserClickListener constructor(private val adapter: UserTopGiftAdapter, private val rankingModel: LiveViewerRankUiData, private val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                adapter.mTopGiftListener?.onUserClicked(rankingModel)
            }
            else -> {
                adapter.mTopGiftListener?.onUserClicked(rankingModel)
            }
        }
    }
}
