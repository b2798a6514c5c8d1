/*
 * Separator item for a read-post list; its viewTypeId always reports the constant 3.
 */
package com.melnevex.garvato.models.data

class ReadSeparator : BaseReadPostUiData() {
    companion object {
        const val VIEW_TYPE_SEPARATOR = 3
    }

    override val viewTypeId: Int get() = VIEW_TYPE_SEPARATOR
}
