/*
 * Downloads a JSON document of public keys from a URL on whatever thread runs it and stores the
 * string found under keyId in a shared reference. After it finishes, it signals a condition so
 * that a thread waiting on that condition can resume. The signal sits in finally, so it fires on
 * success and failure alike. On any error the reference keeps its previous value and the error is
 * only logged.
 */
package unnamed

import android.util.Log
import com.facebook.internal.security.OidcSecurityUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class OidcKeyFetcher(
    private val openIdKeyUrl: URL,
    private val result: Ref.ObjectRef<String>,
    private val keyId: String,
    private val lock: ReentrantLock,
    private val condition: Condition
) : Runnable {
    override fun run() {
        val pubKeyConn = FirebasePerfUrlConnection.instrument(openIdKeyUrl.openConnection()) as HttpURLConnection
        try {
            val inputStream = pubKeyConn.inputStream
            val keyString = inputStream.bufferedReader().readText()
            pubKeyConn.inputStream.close()

            val json = JSONObject(keyString)
            result.element = json.optString(keyId)
        } catch (e: Exception) {
            Log.d(OidcSecurityUtil::class.java.name, e.message ?: "Error getting public key")
        } finally {
            pubKeyConn.disconnect()

            // Signalling a condition requires holding its lock, otherwise
            // IllegalMonitorStateException is thrown.
            lock.withLock {
                condition.signal()
            }
        }
    }
}
