/*
 * Sort orders for services, each with a wire string for toString and a string resource that
 * toLanguage resolves through the given Context.
 */
package com.melnevex.garvato.services.model.enums

import android.content.Context
import com.melnevex.garvato.R

enum class ServicesSort(private val strName: String, private val resourceId: Int) {
    PRICE("price", R.string.filter_price),
    /**
     * PRICE, PRICE_ASCENDING and PRICE_DESCENDING share both string and label, so toString and
     * toLanguage return the same for all three and only the constant itself differs.
     */
    PRICE_ASCENDING("price", R.string.filter_price),
    PRICE_DESCENDING("price", R.string.filter_price),
    RATING("rating", R.string.filter_rating),
    POPULAR("popular", R.string.filter_popular),
    DATE("date", R.string.filter_new_date),
    TOP("top", R.string.filter_top),
    AVG_RESPONSE("avgresponse", R.string.filter_avgresponse),
    RECOMMENDED("recommended", R.string.filter_recommended);

    override fun toString(): String {
        return strName
    }

    fun toLanguage(context: Context): String = context.getString(resourceId)
}
