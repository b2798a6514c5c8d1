// Stand-in for akexorcist's Localization library (LanguageSetting), which no registry serves: the
// chosen app language kept in shared preferences.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

object LanguageSetting {
    private const val PREFS = "localization_language"
    private const val KEY = "language"

    @JvmStatic
    fun setLanguage(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, locale.toLanguageTag()).apply()
    }

    /** The chosen language, or the device's when none was chosen. */
    @JvmStatic
    fun getLanguage(context: Context): Locale? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
            ?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
}
