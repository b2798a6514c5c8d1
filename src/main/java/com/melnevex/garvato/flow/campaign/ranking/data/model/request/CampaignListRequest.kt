/*
 * Holds optional campaign list query parameters; both default to null.
 */
package com.melnevex.garvato.flow.campaign.ranking.data.model.request

data class CampaignListRequest(
    var filter: String? = null,
    var isCurrent: Boolean? = null,
)
