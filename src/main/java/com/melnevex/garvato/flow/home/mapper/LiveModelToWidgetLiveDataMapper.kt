/*
 * Copies a nullable list of live sessions into WidgetLiveData objects in the same order, and a
 * null list yields an empty list. Most fields are copied across as they are. The raw status is
 * matched against each LiveStatus value and turned into the enum. The generic override passes its
 * nullable argument straight on, so null is accepted on both paths.
 */
package com.melnevex.garvato.flow.home.mapper

import com.melnevex.garvato.base.CommonMapper
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.WidgetLiveData
import com.melnevex.garvato.services.model.enums.LiveStatus

class LiveModelToWidgetLiveDataMapper : CommonMapper<Any?, Any> {

    override fun mapToModel(type: Any?): Any = mapToModel(type as List<LiveModel>?)

    fun mapToModel(type: List<LiveModel>?): List<WidgetLiveData> {
        if (type == null) return emptyList()

        val widgetLiveDataModels = ArrayList<WidgetLiveData>()

        for (live in type) {
            val liveData = WidgetLiveData()
            liveData.id = live.id
            liveData.liveUserModel = live.liveUserModel
            // A status that equals none of the six enum values, including a null status, ends up
            // as a null status on the widget entry instead of raising an error.
            liveData.status = when (live.status) {
                LiveStatus.Draft.value -> LiveStatus.Draft
                LiveStatus.Live.value -> LiveStatus.Live
                LiveStatus.End.value -> LiveStatus.End
                LiveStatus.Recorded.value -> LiveStatus.Recorded
                LiveStatus.Hidden.value -> LiveStatus.Hidden
                LiveStatus.Canceled.value -> LiveStatus.Canceled
                else -> null
            }
            liveData.tagsModelList = live.tagsModelList
            liveData.coverImageUrl = live.coverImageUrl
            liveData.liveFrameImageUrl = live.liveFrameImageUrl
            liveData.isPrivate = live.isPrivate
            liveData.title = live.title
            liveData.viewers = live.viewers

            widgetLiveDataModels.add(liveData)
        }
        return widgetLiveDataModels
    }

}
