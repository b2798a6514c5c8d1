/*
 * Profile tab kinds numbered 0 to 7. toLanguage maps each kind to its title with a when over every
 * constant, so adding a constant needs a new branch or the when will not compile.
 */
package com.melnevex.garvato.services.model.enums

import android.content.Context
import com.melnevex.garvato.R

enum class TabMenuProfileType(val value: Int) {
    UNKNOWN(0),
    TIMELINE(1),
    SERVICE(2),
    ARTICLE(3),
    IMAGE(4),
    VIDEO(5),
    REVIEW(6),
    ABOUT_ME(7);

    /** The tab's title in the Context's language (MyProfileDetailFragment's tab strip). */
    fun toLanguage(context: Context): String = when (this) {
        // UNKNOWN has no title and gives an empty string instead of a resource lookup.
        UNKNOWN -> ""
        TIMELINE -> context.getString(R.string.profile_tab_timeline)
        SERVICE -> context.getString(R.string.service)
        ARTICLE -> context.getString(R.string.article)
        IMAGE -> context.getString(R.string.image)
        VIDEO -> context.getString(R.string.video)
        REVIEW -> context.getString(R.string.review)
        ABOUT_ME -> context.getString(R.string.profile_tab_about_me)
    }
}
