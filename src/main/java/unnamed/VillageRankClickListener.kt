/*
 * Forwards a rank flag click to the adapter's listener as a zero-based position, so rank 1 becomes
 * 0; without a listener the click is dropped.
 */
package unnamed

import com.melnevex.garvato.flow.village.adapter.TopRankViewHolder
import com.melnevex.garvato.flow.village.view.VillageTopRankFlagView
import com.melnevex.garvato.flow.village.view.VillageWidget

internal class VillageRankClickListener(private val holder: TopRankViewHolder) : VillageWidget.OnRankItemClickListener {
    override fun onRankItemClick(rankFlag: VillageTopRankFlagView) {
        holder.adapter.rankItemClickListener?.onRankItemClick(rankFlag.rank - 1)
    }
}
