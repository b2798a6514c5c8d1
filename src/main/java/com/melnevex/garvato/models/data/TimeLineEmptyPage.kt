/*
 * Singleton timeline row for the empty page, with view type 9 and a placeholder feed item whose id
 * is emptyPage.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.home.model.FeedModel

object TimeLineEmptyPage : BasePostUiModel() {
    override var isShowReadMore: Boolean = false
    override val viewType: Int = 9
    override val caption: String = ""
    override var item: FeedModel = FeedModel(id = "emptyPage")

    /**
     * Returns the shared object itself, so any change to its var fields is seen by every holder.
     */
    override fun deepCopy(): BasePostUiModel {
        return this
    }
}
