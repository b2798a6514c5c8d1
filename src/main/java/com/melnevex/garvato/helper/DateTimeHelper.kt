/*
 * Converts date-time strings, Dates and Calendars between server, local and display forms, and
 * turns durations and time gaps into short labels read from Android string resources. Most parsing
 * goes through Joda-Time; a few methods use SimpleDateFormat instead. Server strings are read as
 * UTC and shown in the device default zone, mainly through getLocalTime and the formatting
 * overloads. Relative labels compare a value against the current clock on every call.
 * convertResponseTime depends on the "day:hour:min:sec" form that getTimeSpan returns.
 */
package com.melnevex.garvato.helper

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import com.melnevex.garvato.R
import com.melnevex.garvato.services.model.enums.OnlineStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.joda.time.Seconds
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

object DateTimeHelper {

    /**
     * Parses with the input pattern in UTC, then prints in the device default zone, both in
     * Locale.US. With input "10:00" and pattern "HH:mm", a device in UTC+2 gets "12:00". Text that
     * does not match inputFormat makes parseDateTime throw.
     */
    fun getDateInFormat(dateTime: String, inputFormat: String, outputFormat: String): String {
        val inputDateFormat = DateTimeFormat.forPattern(inputFormat).withLocale(Locale.US).withZone(DateTimeZone.UTC)
        val outputDateFormat = DateTimeFormat.forPattern(outputFormat).withLocale(Locale.US)
            .withZone(DateTimeZone.getDefault())
        val parsedDate = inputDateFormat.parseDateTime(dateTime)
        return outputDateFormat.print(parsedDate)
    }

    /**
     * Joda reads the string as ISO-8601 into the default zone; any other text throws. Only the
     * output text uses the given locale.
     */
    fun getDateInFormat(dateTime: String, format: String, local: Locale = Locale.getDefault()): String {
        val dt = DateTime(dateTime)
        return dt.toString(DateTimeFormat.forPattern(format).withLocale(local))
    }

    fun getStrDateInFormat(date: Date, formatDate: String, locale: Locale): String {
        val dateFormat = SimpleDateFormat(formatDate, locale)
        return dateFormat.format(date)
    }

    /**
     * Null, empty or the NOT_HAVE_DATETIME literal gives the current time instead of a parsed
     * value.
     */
    fun getLocalTime(dateTime: String?): DateTime {
        if (!TextUtils.isEmpty(dateTime) && dateTime != "0001-01-01T00:00:00+00:00") {
            val dtf = ISODateTimeFormat.dateTimeParser()
            // The local fields are taken without any offset; input then reads those fields as a
            // UTC instant.
            val parsedDate = dtf.parseLocalDateTime(dateTime)
            val formatter = parsedDate.toString()
            val zone = DateTimeZone.getDefault()
            val input = DateTime(formatter, DateTimeZone.UTC)
            // The non-null assertion holds because TextUtils.isEmpty is false only for non-null
            // text. A string with "+" keeps its own offset and is converted to the default zone.
            // Otherwise the wall time is read as UTC, so "…T10:00:00" becomes 12:00 on a UTC+2
            // device.
            return if (dateTime!!.contains("+")) {
                DateTime(dateTime, zone)
            } else
                DateTime(input.toString(), zone)
        } else {
            return DateTime()
        }
    }

    fun getDateInFormat(dateTime: Date, format: String): String {
        val dt = DateTime(dateTime)
        return dt.toString(DateTimeFormat.forPattern(format).withLocale(Locale.getDefault()))
    }

    fun convertStringDateToDate(dateTime: String, format: String): Date {
        // Uses the default locale, so month names must match the device language; text that does
        // not match throws ParseException.
        return SimpleDateFormat(format, Locale.getDefault()).parse(dateTime)
    }

    fun convertStringServerDateToDate(dateTime: String): Date {
        // The 'Z' is a quoted literal, so the zone is set to UTC by hand. Input must have exactly
        // the millisecond part, as in "…T10:00:00.000Z".
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(dateTime)
    }

    /**
     * Integer remainders split the total, and the hours are not wrapped at 24. 3725 gives hours 1,
     * minutes 2, seconds 5, so the result is "01 : 02 : 05", with spaces around each colon.
     */
    fun calculateSpendTime(totalSecs: Int): String {
        val seconds = (totalSecs % 60).toString()
        val minutes = (totalSecs % 3600 / 60).toString()
        val hours = (totalSecs / 3600).toString()
        return (if (hours.toInt() < 10) "0$hours" else hours) + " : " +
                (if (minutes.toInt() < 10) "0$minutes" else minutes) + " : " +
                (if (seconds.toInt() < 10) "0$seconds" else seconds)
    }

    /**
     * Whole hours are dropped: 3725 gives "02 : 05".
     */
    fun calculateSpendMinTime(totalSecs: Int): String {
        val seconds = (totalSecs % 60).toString()
        val minutes = (totalSecs % 3600 / 60).toString()

        return (if (minutes.toInt() < 10) "0$minutes" else minutes) + " : " + (if (seconds.toInt() < 10) "0$seconds" else seconds)
    }

    /**
     * daysBetween counts only whole days, so any gap under 24 hours, and any date in the past,
     * falls to the hour checks. 30 hours ahead gives "1" plus the day string. 5 hours ahead gives
     * 5 hours. A gap under one hour gives deadline_in_hour, and a negative hour count gives
     * expire.
     */
    fun calculateDayLeft(context: Context, date: Date): String {
        val dt = DateTime(date)
        val dt2 = timeStamp.toDateTime()
        val days = Days.daysBetween(dt2, dt)

        if (days.days < 1) {
            val hours = Hours.hoursBetween(dt2, dt)
            if (hours.hours > 0)
                return context.getString(R.string.time_left) + " " + hours.hours + " " + context.getString(R.string.hour)
            else if (hours.hours == 0)
                return context.getString(R.string.deadline_in_hour)
            else
                return context.getString(R.string.expire)
        }
        return context.getString(R.string.time_left) + " " + days.days + " " + context.getString(R.string.day)
    }

    fun calculateDayCount(context: Context, startMillis: Long, endMillis: Long): String {
        val daymillis = DateUtils.DAY_IN_MILLIS
        // Integer division truncates, so 36 hours of difference gives "1".
        val day = ((endMillis) - startMillis) / daymillis
        return "$day ${context.getString(R.string.day)}"
    }

    /**
     * Builds a new LocalDateTime from the clock on each read. Callers that compare against it see
     * the time at the moment of the call.
     */
    val timeStamp: LocalDateTime
        get() = LocalDateTime()

    /**
     * ISO text of the current local wall time, without an offset.
     */
    val timeStampToString: String
        get() {
            val stat = LocalDateTime()
            return stat.toString()
        }


    fun calculateLastChatTime(context: Context, date: Date): String {
        // Both differences come from one Date, so they agree. A date in the future makes daysDiff
        // negative, which falls to the time-of-day branch.
        val nowDate = Date()
        // get days difference between two dates
        val daysDiff = TimeUnit.MILLISECONDS.toDays(nowDate.time - date.time)

        // get hours difference between two dates depending on days difference
        val hoursDiff = if (daysDiff == 0L) // for today
            TimeUnit.MILLISECONDS.toHours(nowDate.time - date.time)
        else //for day ago
            TimeUnit.MILLISECONDS.toHours(nowDate.time - date.time) % 24

        return if (daysDiff < 7) {
            when {
                // A 36-hour gap gives daysDiff 1 and hoursDiff 12. That is not above 12, so the
                // label is yesterday.
                daysDiff == 1L -> {
                    // locale key for day before yesterday
                    if (hoursDiff > 12)
                        context.resources.getString(R.string.day_before_yesterday)
                    else // yesterday
                        context.resources.getString(R.string.yesterday)
                }
                // More than 12 spare hours rounds the day count up: 3 days 13 hours gives "4" plus
                // day_ago.
                daysDiff > 1L -> {
                    // locale key for day ago
                    if (hoursDiff > 12)
                        (daysDiff + 1).toString() + " " + context.resources.getString(R.string.day_ago)
                    else
                        daysDiff.toString() + " " + context.resources.getString(R.string.day_ago) // day difference
                }
                else -> getDateInFormat(date, "HH:mm") // today
            }
        } else {
            getDateInFormat(date, "dd MMM YYYY") // a week or more ago
        }
    }

    /**
     * Same split as calculateSpendTime, but joined by ":" with no spaces: 3725 gives "01:02:05".
     */
    fun formattedTime(second: Long): String {
        var secondVal = second
        val hours = secondVal / 3600
        secondVal %= 3600
        val minutes = secondVal / 60
        val seconds = secondVal % 60

        return (if (hours < 10) "0$hours" else "" + hours) + ":" + (if (minutes < 10) "0$minutes" else "" + minutes) + ":" + if (seconds < 10) "0$seconds" else "" + seconds
    }

    /**
     * The same literal getLocalTime skips. Any date before it is shown as offline by the time-ago
     * methods.
     */
    val NOT_HAVE_DATETIME: String
        get() = "0001-01-01T00:00:00+00:00"

    /**
     * Buckets are checked in order: under 60 seconds, under 60 minutes, under 24 hours, under 168
     * hours, then a full date. A future date has a negative secondDiff, so it matches the first
     * bucket.
     */
    fun calculateTimeAgo(context: Context, dateTime: Date?): String {
        return if (dateTime != null) {
            // The literal is parsed again on every call.
            if (DateTime(NOT_HAVE_DATETIME).toDate().after(DateTime(dateTime).toDate())) {
                OnlineStatus.Offline.toLanguage(context)
            } else {
                val nowDate = Date()
                val secondDiff = TimeUnit.MILLISECONDS.toSeconds(nowDate.time - dateTime.time)
                val minutesDiff = TimeUnit.MILLISECONDS.toMinutes(nowDate.time - dateTime.time)
                val hoursDiff = TimeUnit.MILLISECONDS.toHours(nowDate.time - dateTime.time)
                val daysDiff = TimeUnit.MILLISECONDS.toDays(nowDate.time - dateTime.time)
                when {
                    secondDiff < 60L -> { // less than 60 second
                        context.resources.getString(R.string.moment_ago)
                    }
                    minutesDiff < 60L -> { // less than 60 minutes
                        "${Math.abs(minutesDiff)} ${context.resources.getString(R.string.minutes_ago)}"
                    }
                    hoursDiff < 24L -> { // less than 24 hours
                        "${Math.abs(hoursDiff)} ${context.resources.getString(R.string.hours_ago)}"
                    }
                    // The leftover hours round the day count: 86 hours gives daysDiff 3 and hour
                    // 14, so the label is "4" plus days_ago.
                    hoursDiff < 168L -> { // less than 7 days
                        val hour = hoursDiff % 24
                        if (hour > 12L) "${Math.abs(daysDiff + 1)} ${context.resources.getString(R.string.days_ago)}" else "${Math.abs(daysDiff)} ${context.resources.getString(R.string.days_ago)}"
                    }
                    else -> {
                        // A week or more shows the date in the default locale.
                        getDateInFormat(dateTime, "dd MMM yyyy")
                    }
                }
            }
        } else {
            OnlineStatus.Offline.toLanguage(context)
        }
    }

    /**
     * Same buckets and rounding as calculateTimeAgo, with the _no_space string resources. Any
     * change to the thresholds has to be made in both.
     */
    fun calculateTimeAgoNoSpace(context: Context, dateTime: Date?): String {
        return if (dateTime != null) {
            if (DateTime(NOT_HAVE_DATETIME).toDate().after(DateTime(dateTime).toDate())) {
                OnlineStatus.Offline.toLanguage(context)
            } else {
                val nowDate = Date()
                val secondDiff = TimeUnit.MILLISECONDS.toSeconds(nowDate.time - dateTime.time)
                val minutesDiff = TimeUnit.MILLISECONDS.toMinutes(nowDate.time - dateTime.time)
                val hoursDiff = TimeUnit.MILLISECONDS.toHours(nowDate.time - dateTime.time)
                val daysDiff = TimeUnit.MILLISECONDS.toDays(nowDate.time - dateTime.time)
                when {
                    secondDiff < 60L -> { // less than 60 second
                        context.resources.getString(R.string.moment_ago)
                    }
                    minutesDiff < 60L -> { // less than 60 minutes
                        "${Math.abs(minutesDiff)} ${context.resources.getString(R.string.minutes_ago_no_space)}"
                    }
                    hoursDiff < 24L -> { // less than 24 hours
                        "${Math.abs(hoursDiff)} ${context.resources.getString(R.string.hours_ago_no_space)}"
                    }
                    hoursDiff < 168L -> { // less than 7 days
                        val hour = hoursDiff % 24
                        if (hour > 12L) "${Math.abs(daysDiff + 1)} ${context.resources.getString(R.string.days_ago_no_space)}" else "${Math.abs(daysDiff)} ${context.resources.getString(
                            R.string.days_ago_no_space
                        )}"
                    }
                    else -> {
                        getDateInFormat(dateTime, "dd MMM yyyy")
                    }
                }
            }
        } else {
            OnlineStatus.Offline.toLanguage(context)
        }
    }

    fun checkIsDefaultDateTime(date: Date): Boolean {
        // Formats in GMT to whole seconds, so milliseconds do not affect the match.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        df.timeZone = TimeZone.getTimeZone("GMT")

        val isText = df.format(date)
        val dateNoTimeZone = "1900-01-01T00:00:00"
        // Only that exact instant at midnight GMT returns true.
        if (isText == dateNoTimeZone) {
            return true
        }
        return false
    }

    /**
     * Returns an empty string for null input, or when any exception is thrown, which is printed.
     */
    fun convertResponseTime(context: Context, timeSpan: String?): String {
        var responseTime = ""
        try {
            if (timeSpan != null) {
                // getTimeSpan always returns four parts. A span it cannot read comes back as all
                // zeros, which lands in the first branch.
                val timeString = getTimeSpan(timeSpan)
                val times = timeString.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                val day = times[0].toInt()
                val hour = times[1].toInt()
                val min = times[2].toInt()
                val sec = times[3].toInt()

                // The first matching branch wins, so the order matters. "03:40:00" becomes
                // 0:3:40:0: min is 30 or more but hour is not below 1, so the label is
                // response_time_5hour. "1.02:00:00" becomes 1:2:0:0, and every earlier branch
                // needs day <= 0, so the label is response_time_2days.
                responseTime = when {
                    min < 30 && hour <= 0 && day <= 0 -> context.resources.getString(R.string.response_time_mins)
                    hour < 1 && min >= 30 && day <= 0 -> context.resources.getString(R.string.response_time_hour)
                    hour < 5 && day <= 0 -> context.resources.getString(R.string.response_time_5hour)
                    hour <= 24 && day <= 0 -> context.resources.getString(R.string.response_time_days)
                    day < 2 -> context.resources.getString(R.string.response_time_2days)
                    day < 3 -> context.resources.getString(R.string.response_time_3days)
                    day < 7 -> context.resources.getString(R.string.response_time_week)
                    // An Int is compared with a Double here, so days up to 31 match.
                    day < 31.5 -> context.resources.getString(R.string.response_time_month)
                    // Reached only when day is 32 or more.
                    hour == 0 && min == 0 && sec == 0 -> ""
                    else -> context.resources.getString(R.string.response_time_every_month)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return responseTime
    }

    /**
     * Null input, or input with no ":", returns an empty string. Non-digit fields make toInt
     * throw, and that is not caught here.
     */
    fun convertDurationSpan(context: Context,
                            timeSpan: String?, isAuto: Boolean, isSecOnly: Boolean,
                            isMinOnly: Boolean, isHourOnly: Boolean): String {
        var durationSpan = ""
        if (timeSpan != null) {
            val hourStr = " " + context.resources.getString(R.string.hour)
            val minStr = " " + context.resources.getString(R.string.min)
            val secStr = " " + context.resources.getString(R.string.sec)
            if (timeSpan.contains(":")) {
                // Any part from the first "." on is dropped. With "01:05:09.000", hour is "01",
                // second is "05" and duration is "09".
                val timeStr = timeSpan.substringBefore(".")
                // hour holds the text before the first colon, second holds the middle field, and
                // duration holds the last field.
                val firstDelimiter = timeSpan.indexOf(":")

                val hour = timeStr.substring(0, firstDelimiter)
                val minute = timeStr.substring(hour.length + 1) // ignoring delimiter
                // The cut uses the hour field's width, so the middle field must have as many
                // digits as the hour field.
                val second = minute.substring(0, firstDelimiter)
                val millisecond = minute.substring(second.length + 1)

                val duration = millisecond.substring(0)

                // Auto mode shows only the non-zero parts. "00:05:00" gives 5 plus the minute
                // string, and all zeros gives "0" plus the second string.
                durationSpan = if (isAuto) {
                    val hourInt = hour.toInt()
                    val minutesInt = second.toInt()
                    val durationInt = duration.toInt()
                    if (hourInt > 0 && minutesInt > 0 && durationInt > 0) {
                        "$hourInt$hourStr $minutesInt$minStr $durationInt$secStr"
                    } else if (hourInt > 0 && minutesInt > 0) {
                        "$hourInt$hourStr $minutesInt$minStr"
                    } else if (minutesInt > 0 && durationInt > 0) {
                        "$minutesInt$minStr $durationInt$secStr"
                    } else if (hourInt > 0) {
                        "$hourInt$hourStr"
                    } else if (minutesInt > 0) {
                        "$minutesInt$minStr"
                    } else {
                        "$durationInt$secStr"
                    }
                } else {
                    // Flags are checked in the order seconds, minutes, hours. With none set, the
                    // raw fields are joined as "hh:mm:ss" with their leading zeros kept.
                    when {
                        isSecOnly -> "$duration$secStr"
                        isMinOnly -> "$second$minStr"
                        isHourOnly -> "$hour$hourStr"
                        else -> "$hour:$second:$duration"
                    }
                }
            }
        }
        return durationSpan
    }


    fun getTimeLeftSecondLong(date: Date): Long {
        val dt = DateTime(date)
        val calendar = Calendar.getInstance()
        // Seconds until date, negative once it has passed. The division truncates toward zero.
        return dt.millis.minus(calendar.timeInMillis).div(1000)
    }


    /**
     * Reads an "[days.]hh:mm:ss[.fraction]" span into "day:hour:min:sec" with no padding. It
     * returns "00:00:00:00" when there is no colon or parsing throws.
     */
    fun getTimeSpan(timeSpan: String): String {
        var dayStr = "0"
        var timeSpanStr = timeSpan
        if (timeSpan.contains(":")) {
            try {
                // A dot counts as the day separator only if a colon follows it. "02:03:04.5"
                // therefore keeps day 0, while "1.02:03:04.5" takes day 1.
                if (timeSpan.contains(".")) {
                    val dot = timeSpan.substring(timeSpan.indexOf("."))
                    if (dot.contains(":")) {
                        dayStr = timeSpan.substring(0, timeSpan.indexOf(".")) // day
                        timeSpanStr =
                            timeSpan.substring(timeSpan.indexOf(".") + 1) // hour:min:sec
                    }
                }

                // The variable second holds minutes and millisecond holds seconds. With
                // "1.02:03:04.5000", hour is "02", second is "03" and millisecond is "04.5000",
                // which gives "1:2:3:4".
                val firstDelimiter = timeSpanStr.indexOf(":")
                val hour = timeSpanStr.substring(0, firstDelimiter)
                val minute = timeSpanStr.substring(hour.length + 1) // ignoring delimiter
                val second = minute.substring(0, firstDelimiter)
                val millisecond = minute.substring(second.length + 1)

                return "${dayStr.toInt()}:${hour.toInt()}:${second.toInt()}:${millisecond.substringBefore(".").toInt()}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return "00:00:00:00"
    }

    /**
     * An empty expireDate parses to now, which makes every difference zero.
     */
    fun calculateTimeLeft(context: Context, expireDate: String): String {
        val byeDate = getLocalTime(expireDate)
        // This local value shadows the property; the right side still reads the clock.
        val timeStamp = timeStamp.toDateTime()
        // hoursBetween truncates toward zero, so an expiry 30 minutes ago gives 0 hours and -30
        // minutes.
        val hours = Hours.hoursBetween(timeStamp, byeDate)

        return if (hours.hours == 0) {
            val minutes = Minutes.minutesBetween(timeStamp, byeDate)
            val seconds = Seconds.secondsBetween(timeStamp, byeDate)
            if (minutes.minutes < 10) {
                if (minutes.minutes > 0) {
                    "${context.resources.getString(R.string.expire)}${context.resources.getString(R.string.within)} " +
                            "${minutes.minutes} " + context.resources.getString(R.string.min)
                } else {
                    // When the expiry is now or already passed within the hour, the raw expireDate
                    // is shown as a date, or the current date when expireDate is empty.
                    if (minutes.minutes == 0 && seconds.seconds > 0) {
                        "${context.resources.getString(R.string.expire)}${context.resources.getString(R.string.within)} " +
                                "${seconds.seconds} " + context.resources.getString(R.string.sec)
                    } else {
                        getDateInFormat(if (expireDate.isEmpty()) byeDate.toString() else expireDate, "dd MMM yyyy")
                    }
                }
            } else {
                "${context.getString(R.string.left)} ${minutes.minutes} ${context.getString(R.string.min)}"
            }
        } else if (hours.hours < 24) {
            // A negative hour count means the expiry has passed, and expireDate is then shown as a
            // date through the ISO-parsing overload.
            if (hours.hours >= 0)
                "${context.getString(R.string.left)} ${hours.hours} ${context.getString(R.string.hour)}"
            else
                getDateInFormat(expireDate, "dd MMM yyyy")
        } else {
            // Whole days and the leftover hours: 50 hours gives 2 days 2 hours, and 48 hours drops
            // the hour part.
            val day = hours.hours / 24
            val hour = hours.hours % 24
            if (hour > 0)
                "${context.getString(R.string.left)} $day ${context.getString(R.string.day)} $hour ${context.getString(
                    R.string.hour
                )}"
            else
                "${context.getString(R.string.left)} $day ${context.getString(R.string.day)}"
        }
    }

    fun calculateTimeLeftInSec(date: Date): Int {
        val dt = DateTime(date)
        val dt2 = timeStamp.toDateTime()
        // Negative once the date has passed. Seconds holds an int.
        val seconds = Seconds.secondsBetween(dt2, dt)
        return seconds.seconds
    }

    fun convertCalendarToServerTime(calendar: Calendar): String {
        // The Date is wrapped in the default zone.
        val date = DateTime(calendar.time)
        val outputDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
            .withLocale(Locale.ROOT)
            .withChronology(ISOChronology.getInstanceUTC())
        // Its ISO text is parsed back with a UTC chronology. toString then prints ISO in UTC, so
        // 12:00+02:00 becomes 10:00:00.000Z.
        val parsedDate = outputDateFormat.parseDateTime(date.toString())
        return parsedDate.toString()
    }

    fun milliSecondsToTimer(milliseconds: Long): String {
        var finalTimerString = ""
        var secondsString = ""

        // Convert total duration into time
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = (milliseconds % (1000 * 60 * 60) / (1000 * 60)).toInt()
        val seconds = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()

        // Add hours if there
        if (hours > 0) {
            // Hours are left out when zero: 65000 ms gives "1:05".
            finalTimerString = "$hours:"
        }

        if (seconds < 10) {
            secondsString = "0$seconds"
        } else {
            secondsString = "" + seconds
        }

        // Only seconds are zero-padded; minutes are not.
        finalTimerString = finalTimerString + minutes + ":" + secondsString
        // return timer string
        return finalTimerString
    }

    fun convertCalendarToFormat(calendar: Calendar, pattern: String, local: Locale): String {
        val dateFormat = SimpleDateFormat(pattern, local)
        return dateFormat.format(calendar.time)
    }

    fun convertCalendarToFormat(calendar: Calendar, pattern: String, languageCode: String): String {
        // The locale is built from the language code alone, with no country.
        val dateFormat = SimpleDateFormat(pattern, Locale(languageCode))
        return dateFormat.format(calendar.time)
    }

    fun getStrLocalDateInFormat(dateTime: String, format: String, local: Locale): String {
        // An empty or NOT_HAVE_DATETIME input formats the current time.
        val dt = getLocalTime(dateTime)
        return dt.toString(DateTimeFormat.forPattern(format).withLocale(local))
    }
}
