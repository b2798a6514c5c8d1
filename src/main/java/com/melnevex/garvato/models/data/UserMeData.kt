/*
 * Bundles a UserModel and a UserPrivateModel into one value; both must be supplied.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel

data class UserMeData(
    val userModel: UserModel,
    val userPrivateModel: UserPrivateModel
)
