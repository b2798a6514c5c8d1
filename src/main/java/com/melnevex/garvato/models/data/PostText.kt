/*
 * Plain text feed post that holds only the feed item, the caption and the read-more flag.
 */
package com.melnevex.garvato.models.data

import com.google.gson.Gson
import com.melnevex.garvato.flow.home.model.FeedModel

data class PostText(
    override var item: FeedModel,
    override var caption: String = "",
    override var isShowReadMore: Boolean = false
) : BasePostUiModel() {

    override var viewType: Int = 0

    /**
     * Uses the same Gson round trip as the other post models.
     */
    override fun deepCopy(): PostText {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), PostText::class.java)
    }

}
