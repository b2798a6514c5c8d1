/*
 * Wraps a discount code list response as a list row of view type 1, kept apart from banner rows
 * (0) and divider rows (2).
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.models.response.DiscountCodeListResponse

data class MyDiscountCode(val item: DiscountCodeListResponse) : BaseMyDiscountCodeData() {
    companion object {
        const val VIEW_TYPE_CODE = 1
    }

    override val viewTypeId: Int get() = VIEW_TYPE_CODE
}
