/*
 * Runs an image download for one request key inside the Facebook SDK's crash shield. If this
 * object is already flagged as crashing it returns at once, and any throwable goes to
 * CrashShieldHandler instead of propagating.
 */
package unnamed

import com.facebook.internal.ImageDownloader
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class ImageDownloadRunnable(val requestKey: ImageDownloader.RequestKey) :
    Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return
            }
            try {
                ImageDownloader.download(requestKey)
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, this)
            }
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
        }
    }

}
