/*
 * Provides thin wrappers over Android framework calls, nearly all forwarding their arguments
 * unchanged; only the service-name lookup adds logic, matching the device's configured locales
 * against the locales the service has names for.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.mbms.ServiceInfo
import android.text.style.TypefaceSpan

/**
 * Forwarding shim for Android API calls.
 */
object AndroidCompat {
    /**
     * Same call as createAsyncHandler: messages from an async handler are not held back by
     * synchronization barriers.
     */
    fun createLooperHandler(looper: Looper): Handler = Handler.createAsync(looper)

    fun createLooperHandlerWithCallback(looper: Looper, callback: Handler.Callback): Handler =
        Handler.createAsync(looper, callback)

    fun createAsyncHandler(looper: Looper): Handler = Handler.createAsync(looper)

    fun createTypefaceSpan(typeface: android.graphics.Typeface): TypefaceSpan = TypefaceSpan(typeface)

    /**
     * Returns null when the service has no named locales or none of them matches the
     * configuration.
     */
    fun getLocalizedServiceName(context: Context, info: ServiceInfo): CharSequence? {
        if (info.namedContentLocales.isEmpty()) {
            return null
        }
        val locales = info.namedContentLocales.map { it.toLanguageTag() }.toTypedArray()
        // getFirstMatch picks the best of these language tags for the configured locale list.
        val matched = context.resources.configuration.locales.getFirstMatch(locales)
        return matched?.let { info.getNameForLocale(it) }
    }

    /**
     * The token lets these posts be removed together through the same handler.
     */
    fun postDelayedWithToken(handler: Handler, runnable: Runnable, token: Any?, delayMillis: Long): Boolean =
        handler.postDelayed(runnable, token, delayMillis)
}
