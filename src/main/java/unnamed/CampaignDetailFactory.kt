/*
 * Supplies one of three objects for a CampaignDetailFragment, picked by the state code given at
 * construction: 0 gives a CampaignDetailProvider, 1 a vertical, non-reversed LinearLayoutManager
 * on the fragment's context, and any other value a RankingCampaignAdapter.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.flow.campaign.ranking.adapter.RankingCampaignAdapter
import com.melnevex.garvato.flow.campaign.ranking.fragment.CampaignDetailFragment
import com.melnevex.garvato.flow.campaign.ranking.fragment.FragmentCampaignListener

class CampaignDetailFactory(val fragment: CampaignDetailFragment, val state: Int) : () -> Any {
    /**
     * Nothing is cached, so each call builds a new instance; two calls with state 1 yield two
     * distinct layout managers.
     */
    override fun invoke(): Any = when (state) {
        0 -> CampaignDetailProvider(fragment)
        1 -> LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
        else -> RankingCampaignAdapter(FragmentCampaignListener(fragment))
    }
}
