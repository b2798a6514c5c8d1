/*
 * Runs one of several background jobs chosen by kind and returns its result: Facebook SDK startup
 * (0), saving the user id (1), saving key/value metadata (2), resetting a Firebase installation
 * (3), getting the "firebase" remote config (4), or reading config storage (any other kind). Kinds
 * 1 and 2 work the same way: under a lock they check a mark and act only when it is set, take a
 * copy, clear the mark, and write JSON to a session file outside the lock. Kinds 0 and 3 fall
 * through and return null.
 */
package unnamed

import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.concurrent.Callable

class BackgroundTaskCallable(val target: Any?, val kind:Int) : Callable<Any?> {
    /**
     * Clears pendingFlush and then copies the buffer under the persister's lock, so the file write
     * happens without holding the lock.
     */
    private fun writeKeyValueMetadata() {
        val persister = target as MetadataPersister

        persister.pendingFlush.set(null)

        var keysToPersist: Map<String, String>? = null
        synchronized(persister) {
            // The mark works as a dirty flag: the buffer is copied only when it is marked, then
            // set back to the same map unmarked, so a second call with no new changes writes
            // nothing.
            if (persister.buffer.isMarked()) {
                // toMap makes a new map, so the JSON is built from a fixed copy while other
                // threads may change the live buffer.
                keysToPersist = persister.buffer.getReference().toMap()
                val unmarkedKeyValuesReference = persister.buffer.getReference()
                persister.buffer.set(unmarkedKeyValuesReference, false)
            }
        }

        keysToPersist?.let {
            val sessionFileProvider = persister.metadata.a
            val currentSessionId = persister.metadata.c

            val metadataFile: File
            // largeBuffer chooses the "internal-keys" session file over "keys"; both hold the same
            // JSON object of string pairs.
            metadataFile = if (persister.largeBuffer) {
                sessionFileProvider.fileStore.getSessionFile(currentSessionId, "internal-keys")
            } else {
                sessionFileProvider.fileStore.getSessionFile(currentSessionId, "keys")
            }
            var fileWriter: Writer? = null
            try {
                val json = JSONObject(keysToPersist).toString()
                fileWriter = BufferedWriter(OutputStreamWriter(FileOutputStream(metadataFile), SessionFileManager.UTF_8))
                fileWriter.write(json)
                fileWriter.flush()
            } catch (e: Exception) {
                Logger.getLogger().w("Error serializing key/value metadata.", e)
                SessionFileManager.deleteFile(metadataFile)
            } finally {
                // fileWriter is still null if opening the stream threw; closeOrLog is passed that
                // null.
                CommonUtils.closeOrLog(fileWriter, "Failed to close key/value metadata file.")
            }
        }
    }

    override fun call(): Any? {
        when (kind) {
            0 -> {
                // The token and profile are loaded before the callback runs, and a profile fetch
                // starts only when the token is active but no profile is loaded.
                val callback = target as FacebookSdk.InitializeCallback?

                AccessTokenManager.getInstance().loadCurrentAccessToken()
                ProfileManager.getInstance().loadCurrentProfile()
                if (AccessToken.isCurrentAccessTokenActive() && Profile.getCurrentProfile() == null) {
                    Profile.fetchProfileForCurrentAccessToken()
                }

                callback?.onInitialized()

                AppEventsLogger.initializeLib(FacebookSdk.getApplicationContext(), FacebookSdk.c)
                UserSettingsManager.logIfAutoAppLinkEnabled()

                AppEventsLogger.newLogger(FacebookSdk.getApplicationContext().applicationContext).flush()
            }
            1 -> {


                val userMetadata = target as UserMetadata

                var unmarked = false
                var userId: String? = null
                // This is the same mark check as in writeKeyValueMetadata, here locked on f.
                // userId is read under the lock so it matches the mark that was cleared.
                synchronized(userMetadata.f) {
                    unmarked = userMetadata.f.isMarked()
                    if (unmarked) {
                        userId = userMetadata.userId
                        userMetadata.f.set(userId, false)
                    }
                }

                if (unmarked) {
                    val sessionFileProvider = userMetadata.a
                    val currentSessionId = userMetadata.c
                    // Unlike the key/value path, a failed write here only logs and keeps the file.
                    val f = sessionFileProvider.fileStore.getSessionFile(currentSessionId, "user-data")
                    var bw: Writer? = null
                    try {
                        val serialized = UserIdJson(userId).toString()
                        bw = BufferedWriter(OutputStreamWriter(FileOutputStream(f), SessionFileManager.UTF_8))
                        bw.write(serialized)
                        bw.flush()
                    } catch (e: Exception) {
                        Logger.getLogger().w("Error serializing user metadata.", e)
                    } finally {
                        CommonUtils.closeOrLog(bw, "Failed to close user metadata file.")
                    }
                }
                return null
            }
            2 -> {
                writeKeyValueMetadata()
                return null
            }
            3 -> {
                val installations = target as FirebaseInstallations
                installations.k(null)
                val entry = installations.e()
                // The server delete runs only for a registered entry, but the entry is replaced
                // with withNoGeneratedFid() in both cases.
                if (entry.isRegistered) {
                    installations.b.deleteFirebaseInstallation(
                        installations.d(),
                        entry.firebaseInstallationId,
                        installations.a.options.projectId,
                        entry.refreshToken
                    )
                }
                installations.f(entry.withNoGeneratedFid())
            }

            4 -> {
                return (target as RemoteConfigComponent).get("firebase")
            }
            else -> {
                // Any kind value not matched above, including negative ones, ends up here.
                val storageClient = target as ConfigStorageClient
                return storageClient.read()
            }
        }
        return null
    }
}
