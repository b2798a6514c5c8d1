/*
 * Extension helpers that convert between Date, epoch milliseconds, strings and Calendar, format
 * dates with Joda-Time patterns and set hour and minute on a Calendar or TimePicker.
 * calculateDayLeft uses isToday and isTomorrow to choose a label, then formats through
 * getDateInFormat. dateTimeRemaining measures from the current clock to the receiver. All day
 * comparisons and formatting use the device's default time zone.
 */
package com.melnevex.garvato.extension

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.TimePicker
import com.melnevex.garvato.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDate
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat

/**
 * Extension funtion for Date
 * */
fun Date.getDateInFormat(format: String, local: Locale = Locale.getDefault()): String {
    // The locale changes only locale-dependent pattern text, such as month names from "MMMM".
    return DateTime(this).toString(DateTimeFormat.forPattern(format).withLocale(local))
}

/**
 * Dates today or tomorrow show a label plus 24-hour time; every other date, past ones included,
 * shows the full date with its 24-hour time.
 */
fun Date.calculateDayLeft(context: Context): String {
    return when {
        this.isToday -> "${context.getString(R.string.chat_today)} ${this.getDateInFormat("HH:mm")}"
        this.isTomorrow -> "${context.getString(R.string.tomorrow)} ${this.getDateInFormat("HH:mm")}"
        else -> this.getDateInFormat("dd MMMM yyyy HH:mm")
    }
}

/**
 * Each field is the whole difference in its own unit, truncated, not a remainder: a target 1 day 2
 * hours ahead gives day 1, hour 26 and minute 1560. Past dates give negative values.
 */
val Date.dateTimeRemaining: DateTimeData
    get() {
        val localDateTime = DateTime(System.currentTimeMillis().toDate())
        val targetDateTime = DateTime(this)

        val year = Years.yearsBetween(localDateTime, targetDateTime).years
        val month = Months.monthsBetween(localDateTime, targetDateTime).months
        val day = Days.daysBetween(localDateTime, targetDateTime).days
        val hour = Hours.hoursBetween(localDateTime, targetDateTime).hours
        val min = Minutes.minutesBetween(localDateTime, targetDateTime).minutes
        return DateTimeData(month = month, day = day, year = year, hour = hour, minute = min)
    }

/**
 * Compares calendar dates only, so any time of day on the same date counts.
 */
val Date.isToday: Boolean
    get() = LocalDate.now().compareTo(LocalDate(time)) == 0

val Date.isTomorrow: Boolean
    get() = LocalDate.now().plusDays(1).compareTo(LocalDate(time)) == 0

/**
 * Month keeps Calendar's zero-based value, so January gives 0.
 */
val Calendar.dateTimeData: DateTimeData
    get() = DateTimeData(
            day = this[Calendar.DAY_OF_MONTH],
            month = this[Calendar.MONTH],
            year = this[Calendar.YEAR],
            hour = this[Calendar.HOUR_OF_DAY],
            minute = this[Calendar.MINUTE]
    )

@SuppressLint("SimpleDateFormat")
fun String.toDate(pattern: String, locale: Locale = Locale.getDefault()): Date? {
    // A bad pattern or unparseable text both end in null, so callers must handle null.
    return try {
        val sdf = SimpleDateFormat(pattern, locale)
        sdf.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Long.toDate() = Date(this)

/**
 * Seconds and milliseconds are left unchanged.
 */
fun Calendar.setTime(hour: Int, min: Int) {
    this.set(Calendar.HOUR_OF_DAY, hour)
    this.set(Calendar.MINUTE, min)
}

fun TimePicker.setTime(hour: Int, minute: Int) {
    // The hour and minute properties exist from API 23; older versions use currentHour and
    // currentMinute.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.hour = hour
        this.minute = minute
    } else {
        this.currentHour = hour
        this.currentMinute = minute
    }
}
