/*
 * Plain text item for a read-post list, reporting view type 2 through viewTypeId.
 */
package com.melnevex.garvato.models.data

data class ReadTextData(
    val text: String
) : BaseReadPostUiData() {
    companion object {
        const val VIEW_TYPE_TEXT = 2
    }

    override val viewTypeId: Int get() = VIEW_TYPE_TEXT
}
