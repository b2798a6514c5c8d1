/*
 * Sealed set of row types for a live list: six section rows with fixed ids, plus LiveItem, which
 * takes its id from the wrapped LiveUiData.
 */
package com.melnevex.garvato.flow.live.data.model

import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.data.model.Error

/**
 * Each section subclass passes a fixed negative id from -1 to -6, so all instances of one section
 * type share that id; these are plain classes, so equality is by identity.
 */
sealed class MainLiveUiData(
    open var id: Int,
) {
    class WidgetCampaignItem(
        val campaignList: List<CampaignWidgetUiData>?,
    ) : MainLiveUiData(-1)

    class PopularItem(
        val popularLiveList: List<LiveUiData>?,
    ) : MainLiveUiData(-2)

    class ScheduleItem(
        var liveScheduleList: List<LiveScheduleModel>?,
    ) : MainLiveUiData(-3)

    class TitleItem(
        val titleResource: Int?,
    ) : MainLiveUiData(-4)

    class LoadingItem : MainLiveUiData(-5)

    class ErrorItem(
        val error: Error?,
    ) : MainLiveUiData(-6)

    /**
     * The id is copied from item.id once at construction and is not read from item again.
     */
    class LiveItem(
        val item: LiveUiData,
    ) : MainLiveUiData(item.id)
}
