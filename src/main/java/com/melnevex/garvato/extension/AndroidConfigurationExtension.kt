/*
 * Gets the primary locale from the locale list on API 24 and above, or from the single locale
 * field on older versions.
 */
package com.melnevex.garvato.extension

import android.content.res.Configuration
import android.os.Build
import java.util.Locale

val Configuration.defaultLocale: Locale
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locales[0]
        } else {
            locale
        }
    }
