/*
 * Holds the fields a screen shows for one live entry. compareSameContent checks only id, title,
 * cover URL, status and current viewer count. getEndLiveModel copies a subset of the fields into a
 * LiveModel.
 */
package com.melnevex.garvato.flow.live.model

import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryResponseData
import com.melnevex.garvato.services.model.ShortUserModel
import java.util.Date

data class LiveUiData(
    var id: Int = 0,
    var title: String? = null,
    var coverImageUrl: String? = null,
    var liveFrameImageUrl: String? = null,
    var status: Int = 0,
    var tagsModelList: List<TagsModel>? = null,
    var isPrivate: Boolean = false,
    var price: Int = 0,
    var liveUserModel: ShortUserModel? = null,
    var viewers: Int = 0,
    var category: LiveCategoryResponseData? = null,
    var videoUrl: String? = null,
    var duration: String? = null,
    var currentViewerCount: Int = 0,
    var startDate: Date? = null,
    var isVoice: Boolean = false
) {

    /**
     * This is narrower than the data class equals: two instances that differ only in viewers or
     * videoUrl still return true.
     */
    fun compareSameContent(compareModel: LiveUiData): Boolean {
        return this.id == compareModel.id && this.title == compareModel.title &&
                this.coverImageUrl == compareModel.coverImageUrl && this.status ==
                compareModel.status && this.currentViewerCount == compareModel.currentViewerCount
    }

    /**
     * Passes nine fields. liveFrameImageUrl, category, videoUrl, duration, currentViewerCount,
     * startDate and isVoice are dropped, so LiveModel uses its own defaults for those.
     */
    fun getEndLiveModel(): LiveModel {
        return LiveModel(
            id = id,
            title = title,
            coverImageUrl = coverImageUrl,
            status = status,
            tagsModelList = tagsModelList,
            isPrivate = isPrivate,
            price = price,
            liveUserModel = liveUserModel,
            viewers = viewers
        )
    }
}
