/*
 * Reads one image request from the downloader's cache on whatever thread runs it. It skips the
 * read when the crash shield flags this object, and it hands any throwable to the shield instead
 * of letting it escape.
 */
package unnamed

import com.facebook.internal.ImageDownloader
import com.facebook.internal.ImageDownloader.RequestKey
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class ImageCacheReadTask internal constructor(
    private val key: RequestKey,
    private val allowCachedRedirects: Boolean
) : Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            ImageDownloader.readFromCache(key, allowCachedRedirects)
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
        }
    }
}
