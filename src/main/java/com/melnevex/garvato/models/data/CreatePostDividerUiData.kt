/*
 * Divider row in the create-post list; it always reports view type 2 and inherits a random id.
 */
package com.melnevex.garvato.models.data

class CreatePostDividerUiData : BaseCreatePostUiData() {

    companion object {
        const val VIEW_TYPE_DIVIDER = 2
    }

    override val viewType: Int
        get() = VIEW_TYPE_DIVIDER

}
