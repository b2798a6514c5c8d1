// Stand-in for akexorcist's Localization library (LocalizationActivity), which no registry serves:
// an AppCompatActivity shown in the language chosen through LanguageSetting, recreated when it
// changes.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LanguageSetting
import java.util.Locale

abstract class LocalizationActivity : AppCompatActivity() {
    private var shownLocale: Locale? = null

    override fun attachBaseContext(newBase: Context) {
        val locale = LanguageSetting.getLanguage(newBase) ?: Locale.getDefault()
        shownLocale = locale
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onResume() {
        super.onResume()
        if (LanguageSetting.getLanguage(this) != shownLocale) recreate()
    }

    fun getCurrentLanguage(): Locale = LanguageSetting.getLanguage(this) ?: Locale.getDefault()

    fun setLanguage(language: String) = setLanguage(Locale(language))

    fun setLanguage(locale: Locale) {
        if (locale == getCurrentLanguage()) return
        LanguageSetting.setLanguage(this, locale)
        recreate()
    }
}
