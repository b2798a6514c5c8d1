/*
 * Singleton timeline row for the load-more indicator, with view type 7 and a placeholder feed item
 * whose id is loadMore.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.home.model.FeedModel

object TimelineLoadMore : BasePostUiModel() {
    override var isShowReadMore: Boolean = false
    override val viewType: Int = 7
    override var caption: String = ""
    override var item: FeedModel = FeedModel(id = "loadMore")

    /**
     * Returns the shared object itself, so changes to its var fields are shared.
     */
    override fun deepCopy(): BasePostUiModel {
        return this
    }
}
