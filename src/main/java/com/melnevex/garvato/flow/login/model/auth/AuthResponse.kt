/*
 * Holds the sign-in reply Gson fills from JSON: a registered flag, false by default, and an
 * optional profile image URL.
 */
package com.melnevex.garvato.flow.login.model.auth

import com.google.gson.annotations.SerializedName

data class AuthResponse(
        @SerializedName("isRegister")
        val isRegister: Boolean = false,

        @SerializedName("profileImageUrl")
        val profileImageUrl: String?
)
