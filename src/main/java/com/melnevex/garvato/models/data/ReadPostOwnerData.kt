/*
 * Describes the post owner row as a creation date string plus nullable user info; viewTypeId
 * always returns 0.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.home.model.FeedUserModel

data class ReadPostOwnerData(
    val createdDate: String,
    val userInfo: FeedUserModel?
) : BaseReadPostUiData() {
    companion object {
        const val VIEW_TYPE_OWNER = 0
    }

    override val viewTypeId: Int get() = VIEW_TYPE_OWNER
}
