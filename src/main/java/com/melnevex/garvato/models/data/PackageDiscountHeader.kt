/*
 * Marks the header row of a package discount list with its own fixed view type.
 */
package com.melnevex.garvato.models.data

data class PackageDiscountHeader(
    val isHeader: Boolean = true
) : BasePackageDiscountData() {
    override val viewTypeId: Int
        get() {
        return VIEW_TYPE_HEADER
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
    }
}
