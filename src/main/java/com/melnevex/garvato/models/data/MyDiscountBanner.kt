/*
 * Wraps a discount banner response as a list row of view type 0, kept apart from code rows (1) and
 * divider rows (2).
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.models.response.DiscountCodeBannerResponse

data class MyDiscountBanner(val item: DiscountCodeBannerResponse) : BaseMyDiscountCodeData() {
    companion object {
        const val VIEW_TYPE_BANNER = 0
    }

    override val viewTypeId: Int get() = VIEW_TYPE_BANNER
}
