// Stand-in for Firebase Remote Config settings (served only by Google's own repository).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L
            @JvmName("updateMinimumFetchIntervalInSeconds") set

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder {
            minimumFetchIntervalInSeconds = seconds
            return this
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
