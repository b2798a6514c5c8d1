/*
 * Pairs a user model with its verification model so both travel together as one value.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel

data class MyRevenueSection(
    val userModel: UserModel,
    val userVerificationModel: UserVerificationModel
)
