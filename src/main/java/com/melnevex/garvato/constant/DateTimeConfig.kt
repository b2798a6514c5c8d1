/*
 * Holds two date-time pattern strings as compile-time constants for formatting.
 */
package com.melnevex.garvato.constant

object DateTimeConfig {
    const val DATE_PATTERN_SERVER_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ"
    const val DATE_PATTERN_FULL_MONTH = "dd MMMM yyyy HH:mm"
}
