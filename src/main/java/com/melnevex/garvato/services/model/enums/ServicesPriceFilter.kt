/*
 * Price filters for services: toString gives each one's wire string, and toLanguage gives its
 * label from a string resource.
 */
package com.melnevex.garvato.services.model.enums

import android.content.Context
import com.melnevex.garvato.R

enum class ServicesPriceFilter(private val strName: String, private val resourceId: Int) {
    ALL("all", R.string.filter_all_price),
    FREE("free", R.string.common_free_label),
    /**
     * GREATER through NOT_FREE share one label, so only toString tells them apart.
     */
    GREATER("greater", R.string.filter_not_free),
    LOWER("lower", R.string.filter_not_free),
    INRANGE("inrange", R.string.filter_not_free),
    NOT_FREE("notfree", R.string.filter_not_free);

    override fun toString(): String {
        return strName
    }

    fun toLanguage(context: Context): String = context.getString(resourceId)
}
