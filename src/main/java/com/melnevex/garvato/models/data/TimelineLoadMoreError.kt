/*
 * Singleton timeline row shown when loading more fails, with view type 8 and a placeholder feed
 * item whose id is loadMoreError.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.home.model.FeedModel

object TimelineLoadMoreError : BasePostUiModel() {
    override var isShowReadMore: Boolean = false
    override val viewType: Int = 8
    override var item: FeedModel = FeedModel(id = "loadMoreError")
    override val caption: String = ""

    /**
     * Returns the shared object itself, so changes to its var fields are shared.
     */
    override fun deepCopy(): BasePostUiModel {
        return this
    }
}
