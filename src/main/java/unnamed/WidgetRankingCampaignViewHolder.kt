/*
 * Base RecyclerView holder that keeps a reference to its WidgetRankingCampaignAdapter. Subclasses
 * supply campaignView, which may be null, so callers must check it before use.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.flow.campaign.ranking.adapter.WidgetRankingCampaignAdapter
import com.melnevex.garvato.flow.campaign.ranking.view.WidgetRankingCampaignView

abstract class WidgetRankingCampaignViewHolder(val adapter: WidgetRankingCampaignAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract val campaignView: WidgetRankingCampaignView?

}
