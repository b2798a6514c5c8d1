/*
 * Request holding an optional user model and target user id, both defaulting to null.
 */
package com.melnevex.garvato.flow.portune.data.model.request

import com.melnevex.garvato.flow.login.model.auth.UserModel

data class CheckAvailablePaymentRequest(val userModel: UserModel? = null, val targetUserId: Int? = null)
