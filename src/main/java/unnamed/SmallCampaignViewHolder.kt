package unnamed

import com.melnevex.garvato.databinding.ItemWidgetRankingCampaignBinding
import com.melnevex.garvato.flow.campaign.ranking.adapter.WidgetRankingCampaignAdapter
import com.melnevex.garvato.flow.campaign.ranking.view.WidgetRankingCampaignView

/**
 * A campaign row of WidgetRankingCampaignAdapter in the small layout: its campaign view is the
 * layout's widget_ranking_campaign_view.
 */
class SmallCampaignViewHolder(
    adapter: WidgetRankingCampaignAdapter,
    val binding: ItemWidgetRankingCampaignBinding,
) : WidgetRankingCampaignViewHolder(adapter, binding.root) {
    override val campaignView: WidgetRankingCampaignView
        get() = binding.widgetRankingCampaignView
}
