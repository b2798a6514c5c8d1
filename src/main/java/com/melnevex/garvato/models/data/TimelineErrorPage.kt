/*
 * Timeline row for an error page, with view type 10, an optional message and a placeholder feed
 * item whose id is errorPage.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.home.model.FeedModel

data class TimelineErrorPage(val message: String? = null) : BasePostUiModel() {
    override var isShowReadMore: Boolean = false
    override val viewType: Int = 10
    override var item: FeedModel = FeedModel(id = "errorPage")
    override val caption: String = ""

    /**
     * Only the message carries over; isShowReadMore and item go back to their defaults in the new
     * instance.
     */
    override fun deepCopy(): BasePostUiModel {
        return TimelineErrorPage(message)
    }
}
