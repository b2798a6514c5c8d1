/*
 * Carries the REST API key and email for a forgotten-password request.
 */
package com.melnevex.garvato.models.request

data class ForgotPasswordRequest(
    val melnevexRestApiKey: String,
    val email: String
)
