/*
 * Sets the builder's minimum Remote Config fetch interval, so fetches within that window return
 * cached values.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** Firebase Remote Config settings initialization. */
@Suppress("unused")
object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // 60 * 60 = 3600 seconds, one hour.
        builder.minimumFetchIntervalInSeconds = 60L * 60L
    }
}
