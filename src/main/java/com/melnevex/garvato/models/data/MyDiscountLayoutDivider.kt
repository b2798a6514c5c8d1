/*
 * Marks a divider row of view type 2, with a flag that defaults to true.
 */
package com.melnevex.garvato.models.data

data class MyDiscountLayoutDivider(val isLayoutDivider: Boolean = true) : BaseMyDiscountCodeData() {
    companion object {
        const val VIEW_TYPE_DIVIDER = 2
    }

    override val viewTypeId: Int get() = VIEW_TYPE_DIVIDER
}
