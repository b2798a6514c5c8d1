/*
 * Records a timestamp string in TIME_FORMAT and a forceShow flag for an announcement id. It also
 * serializes itself to JSON with Gson. getDateStamp parses the stored text back into a Date using
 * the caller's locale.
 */
package com.melnevex.garvato.flow.announce.model

import android.text.TextUtils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AnnounceTime{
    companion object{
        const val TIME_FORMAT = "dd/MM/yyyy HH:mm:ss"
    }
    var announceId = 0
    var announceTimeStamp = ""
    var forceShow = false
    fun getDateStamp(locale: Locale): Date {
        var dateStamp = Date()
        // When the stamp is empty or cannot be parsed, the method returns the current time set
        // just above, so callers always get a Date.
        if (!TextUtils.isEmpty(announceTimeStamp))
            try {
                dateStamp =
                    SimpleDateFormat(
                        TIME_FORMAT,
                        locale
                    ).parse(announceTimeStamp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        return dateStamp
    }
    fun toJsonString(): String = Gson().toJson(this)
}
