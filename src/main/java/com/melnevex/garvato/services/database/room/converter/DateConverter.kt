/*
 * Lets Room store Date values as epoch-millisecond Long columns and read them back, passing null
 * through.
 */
package com.melnevex.garvato.services.database.room.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return if (dateLong != null) Date(dateLong) else null
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time?.toLong()
    }
}
