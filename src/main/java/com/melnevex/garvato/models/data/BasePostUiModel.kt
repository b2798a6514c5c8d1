/*
 * Abstract feed-post UI model that wraps a FeedModel and holds a mutable read-more flag and a
 * caption. Subclasses must supply deepCopy, which returns a separate instance of the model. The
 * companion object defines view type codes 0 through 10.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.home.model.FeedModel

abstract class BasePostUiModel {

    abstract val viewType: Int
    abstract var item: FeedModel
    abstract var isShowReadMore: Boolean
    abstract val caption: String
    abstract fun deepCopy(): BasePostUiModel

    companion object {
        const val VIEW_TYPE_TEXT = 0
        const val VIEW_TYPE_IMAGE = 1
        const val VIEW_TYPE_LIVE_OR_PLAYBACK = 2
        const val VIEW_TYPE_SERVICE = 3
        const val VIEW_TYPE_ARTICLE = 4
        const val VIEW_TYPE_QUIZ = 5
        const val VIEW_TYPE_META = 6
        const val VIEW_TYPE_LOAD_MORE = 7
        const val VIEW_TYPE_LOAD_MORE_ERROR = 8
        const val VIEW_TYPE_EMPTY_PAGE = 9
        const val VIEW_TYPE_ERROR_PAGE = 10

        /**
         * Fixed string ids for the load-more, load-more-error, empty-page and error-page rows,
         * which match the last four view types.
         */
        const val ITEM_ID_LOAD_MORE = "loadMore"
        const val ITEM_ID_LOAD_MORE_ERROR = "loadMoreError"
        const val ITEM_ID_PAGE_EMPTY = "emptyPage"
        const val ITEM_ID_ERROR_PAGE = "errorPage"
    }

}
