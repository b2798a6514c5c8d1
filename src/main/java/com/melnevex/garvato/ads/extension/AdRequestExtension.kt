/*
 * Converts the app's AdRequest into an AdMob AdRequest by copying each non-null field onto a
 * builder. Null fields are skipped and keep the builder's default.
 */
package com.melnevex.garvato.ads.extension

import com.google.android.gms.ads.mediation.MediationExtrasReceiver
import com.google.android.gms.ads.mediation.customevent.CustomEvent
import com.melnevex.garvato.ads.AdRequest
import com.google.android.gms.ads.AdRequest as GoogleAdRequest

internal fun AdRequest.toAdMobRequest(): GoogleAdRequest {
    val builder = GoogleAdRequest.Builder()
    keywords?.let { set ->
        set.forEach { keyword ->
            builder.addKeyword(keyword)
        }
    }
    // Each entry pairs a class with its extras and is handed to the builder as a custom-event
    // extras bundle; network extras below are handled the same way.
    customExtraBundles?.let { extras ->
        extras.forEach { (clazz, extra) ->
            builder.addCustomEventExtrasBundle(clazz as Class<out CustomEvent>, extra)
        }
    }
    networkExtraBundle?.let { extras ->
        extras.forEach { (clazz, extra) ->
            builder.addNetworkExtrasBundle(clazz as Class<out MediationExtrasReceiver>, extra)
        }
    }
    contentUrl?.let(builder::setContentUrl)
    neighBoringContentUrls?.let(builder::setNeighboringContentUrls)
    // The timeout is converted with toInt because the builder's setter takes an Int.
    httpTimeoutMillis?.let { millis ->
        builder.setHttpTimeoutMillis(millis.toInt())
    }
    requestAgent?.let(builder::setRequestAgent)
    return builder.build()
}
