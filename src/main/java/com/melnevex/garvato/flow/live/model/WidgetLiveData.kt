/*
 * Holds what one live widget displays and turns it into a LiveModel whenever that is asked for.
 */
package com.melnevex.garvato.flow.live.model

import com.melnevex.garvato.flow.live.data.model.enum_.LiveType
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.LiveStatus

data class WidgetLiveData(
        var id: Int = 0,
        var title: String? = null,
        var isPrivate: Boolean = false,
        var liveUserModel: ShortUserModel? = null,
        var tagsModelList: List<TagsModel>? = null,
        var coverImageUrl: String? = null,
        var liveFrameImageUrl: String? = null,
        var status: LiveStatus? = null,
        var viewers: Int = 0,
        var type: LiveType = LiveType.VIDEO
) {

    /**
     * Builds a new LiveModel on every access from the current field values. The first three
     * arguments are positional, and a null status becomes 0; for example, a widget with no status
     * yields a LiveModel with status 0.
     */
    val liveModel: LiveModel
        get() = LiveModel(
                id,
                title,
                coverImageUrl,
                status = status?.value ?: 0,
                tagsModelList = tagsModelList,
                isPrivate = isPrivate,
                liveUserModel = liveUserModel,
                viewers = viewers,
                type = type)
}
