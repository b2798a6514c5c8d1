/*
 * Editable text row with view type 1. The id sits outside the constructor, so equality ignores it,
 * and copy() gives the new row a fresh random id.
 */
package com.melnevex.garvato.models.data

data class CreatePostEditTextUiData(
    var text: String = "",
    var requestFocus: Boolean = false,
) : BaseCreatePostUiData() {

    companion object {
        const val VIEW_TYPE_EDIT_TEXT = 1

        const val EDIT_TEXT_LOSE_FOCUS = -1
    }

    override val viewType: Int
        get() = VIEW_TYPE_EDIT_TEXT

}
