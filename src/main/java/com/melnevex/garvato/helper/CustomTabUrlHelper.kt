/*
 * Opens web pages in a Custom Tab, falling back to a WebView when no tab provider is available,
 * after adding a flag that hides the page's top-up menu. The FAQ, privacy and terms helpers only
 * build a URL and delegate to openBrowserTab. Any exception while building or launching the tab is
 * answered with a simple error dialog.
 */
package com.melnevex.garvato.helper

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.services.model.enums.AdLanguage
import saschpe.android.customtabs.CustomTabsHelper
import saschpe.android.customtabs.WebViewFallback

object CustomTabUrlHelper {

    fun openBrowserTab(context: Context, url: String) {
        val paramUrl = url
        val finalUrl = if (paramUrl.contains("?")) {
            "$paramUrl&hideTopUpMenu=true"
        } else {
            "${paramUrl.trimEnd('/')}?hideTopUpMenu=true"
        }
        try {
            val customTabsIntent = CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setShowTitle(true)
                .build()
            CustomTabsHelper.addKeepAliveExtra(context, customTabsIntent.intent)
            CustomTabsHelper.openCustomTab(context, customTabsIntent, Uri.parse(finalUrl), WebViewFallback())
        } catch (e: Exception) {
            // On failure the user sees only a sad-avatar dialog with an OK button. The exception
            // is neither logged nor rethrown.
            val dialogController = GarvatoDialogController(context)
            dialogController.showSimpleDialog(DialogDetailModel().apply {
                this.imageResource = R.drawable.ic_avatar_sad
                this.titleResource = R.string.something_went_wrong_title
                this.positiveText = context.resources.getString(R.string.ok)
            })
        }
    }

    fun openFaqTab(context: Context) {
        // Vietnamese is chosen if either the UI language or the store is Vietnamese, and every
        // other case gets Thai.
        val locale = if (UIHelper.isVnLanguage(context) || UIHelper.isVnStore(context)) {
            AdLanguage.VI.toString()
        } else {
            AdLanguage.TH.toString()
        }
        openBrowserTab(context, "http://faq.site.example/app/$locale")
    }

    fun openPrivacyTab(context: Context) {
        openBrowserTab(context, "https://site.example/privacy")
    }

    fun openTermTab(context: Context) {
        openBrowserTab(context, "https://site.example/terms")
    }

}
