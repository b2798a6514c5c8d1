/*
 * Wraps a nullable feed model for the reaction row; viewTypeId always returns 1.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.home.model.FeedModel

data class ReadPostReactData(
    val feedInfo: FeedModel?
) : BaseReadPostUiData() {
    companion object {
        const val VIEW_TYPE_REACT = 1
    }

    override val viewTypeId: Int get() = VIEW_TYPE_REACT
}
