/*
 * Teller sort orders, each with a wire string for toString and a string resource that toLanguage
 * resolves through the Context.
 */
package com.melnevex.garvato.services.model.enums

import android.content.Context
import com.melnevex.garvato.R

enum class TellerSort(private val strName: String, private val resourceId: Int) {
    /**
     * NONE holds resource id 0, so toLanguage must not be called on it; getString would throw.
     */
    NONE("none", 0),
    TOP("top", R.string.filter_top),
    NEW("new", R.string.filter_new),
    POPULAR("popular", R.string.filter_popular),
    UPVOTE("upvote", R.string.filter_upvote),
    UPDATE("update", R.string.filter_update),
    ALL("all", R.string.filter_all);

    override fun toString(): String {
        return strName
    }

    fun toLanguage(context: Context): String = context.getString(resourceId)
}
