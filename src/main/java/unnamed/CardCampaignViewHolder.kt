package unnamed

import com.melnevex.garvato.databinding.ItemWidgetRankingCampaignCardBinding
import com.melnevex.garvato.flow.campaign.ranking.adapter.WidgetRankingCampaignAdapter
import com.melnevex.garvato.flow.campaign.ranking.view.WidgetRankingCampaignView

/**
 * A campaign row of WidgetRankingCampaignAdapter in the card layout (wrapInCard): its campaign view is the
 * layout's widget_ranking_campaign_view.
 */
class CardCampaignViewHolder(
    adapter: WidgetRankingCampaignAdapter,
    val binding: ItemWidgetRankingCampaignCardBinding,
) : WidgetRankingCampaignViewHolder(adapter, binding.root) {
    override val campaignView: WidgetRankingCampaignView
        get() = binding.widgetRankingCampaignView
}
