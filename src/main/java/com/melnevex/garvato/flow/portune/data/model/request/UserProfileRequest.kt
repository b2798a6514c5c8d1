/*
 * Request naming a user profile by id or by name, both optional.
 */
package com.melnevex.garvato.flow.portune.data.model.request

data class UserProfileRequest(val userId: String? = null, val userName: String? = null)
