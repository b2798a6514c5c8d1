/*
 * Time ranges for filtering, each with a lowercase key from toString and a string resource that
 * toLanguage reads through a Context for display.
 */
package com.melnevex.garvato.services.model.enums

import android.content.Context
import com.melnevex.garvato.R

enum class FilterPeriod(private val strName: String, private val resourceId: Int) {
    ALL("all", R.string.filter_all_time),
    DAILY("daily", R.string.filter_1_day),
    WEEKLY("weekly", R.string.filter_7_day),
    MONTHLY("monthly", R.string.filter_30_day);

    fun toLanguage(context: Context): String {
        return context.getString(resourceId)
    }

    override fun toString(): String {
        return strName
    }
}
