/*
 * Holds Facebook profile fields gathered at login, with fbId defaulting to 0 and text fields to
 * null; Parcelize lets it travel in a Bundle.
 */
package com.melnevex.garvato.flow.login.model.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacebookModel(
        var fbId: Long = 0,
        var name: String? = null,
        var email: String? = null,
        var fbProfileImage: String? = null
): Parcelable
