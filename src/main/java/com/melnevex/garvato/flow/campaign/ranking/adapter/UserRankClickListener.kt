/*
 * Reports the captured ranking entry's user id to the ranking adapter's listener on click.
 */
package com.melnevex.garvato.flow.campaign.ranking.adapter

import android.view.View
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel

class UserRankClickListener(private val adapter: RankingCampaignAdapter, private val model: CampaignUserRankingModel) : (View) -> Unit {
    override fun invoke(view: View) {
        // Falls back to 0 when no user ranking is present.
        adapter.listener.onUserClick(model.userRankingModel?.userId ?: 0)
    }
}
