/*
 * Ties each widget size to a fixed integer: FULL is 0, SMALL is 1.
 */
package com.melnevex.garvato.flow.campaign.ranking.model

enum class WidgetCampaignType(val value: Int) {
    FULL(0),
    SMALL(1);
}
