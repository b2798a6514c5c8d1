/*
 * Sends the landing page URL of the model captured at construction to the ranking adapter's
 * listener when the view is clicked.
 */
package com.melnevex.garvato.flow.campaign.ranking.adapter

import android.view.View
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel

class RuleAndConditionsClickListener(private val adapter: RankingCampaignAdapter, private val model: CampaignInfoModel) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.listener.onRuleAndConditionClick(model.landingPageUrl)
    }
}
