/*
 * Online presence states Offline, Active and Busy, each tied to a string resource, an integer
 * value and fixed English and Thai labels.
 */
package com.melnevex.garvato.services.model.enums

import android.content.Context
import com.melnevex.garvato.R

enum class OnlineStatus(private val resourceId: Int, val value: Int, private val strName: String, private val strNameTh: String) {
    Offline(R.string.offline, 0, "Offline","ออฟไลน์"),
    Active(R.string.active, 1, "Active", "ออนไลน์อยู่ขณะนี้"),
    Busy(R.string.busy, 2, "Busy", "ไม่ว่าง");

    /**
     * Resolves the label through the context's resources, so it follows the current locale, unlike
     * the two fixed labels.
     */
    fun toLanguage(context: Context): String {
        return context.getString(resourceId)
    }

    /**
     * Always the fixed English label, whatever the locale.
     */
    override fun toString(): String {
        return strName
    }

    /**
     * Always the fixed Thai label, whatever the locale.
     */
    fun toStringTh(): String {
        return strNameTh
    }

}
