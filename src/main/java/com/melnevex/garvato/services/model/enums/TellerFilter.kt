/*
 * Teller filters with a wire string for toString and a string resource that toLanguage resolves.
 */
package com.melnevex.garvato.services.model.enums

import android.content.Context
import com.melnevex.garvato.R

enum class TellerFilter(private val strName: String, private val resourceId: Int) {
    ALL("all", R.string.filter_all),
    ONLINE("online", R.string.filter_online),
    OFFLINE("offline", R.string.filter_offline),
    /**
     * Resource id 0 names no string, so calling toLanguage on VIDEO_CALL makes getString throw.
     */
    VIDEO_CALL("videocall", 0);

    override fun toString(): String {
        return strName
    }

    fun toLanguage(context: Context): String = context.getString(resourceId)
}
