/*
 * Wraps one DiscountPackageResponse as a list row whose view type, 1, differs from the header's 0.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.models.response.DiscountPackageResponse

data class PackageDiscountItem(
    val item: DiscountPackageResponse
) : BasePackageDiscountData() {
    override val viewTypeId: Int
        get() {
        return VIEW_TYPE_ITEM
    }

    companion object {
        const val VIEW_TYPE_ITEM = 1
    }
}
