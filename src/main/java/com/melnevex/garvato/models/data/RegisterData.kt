/*
 * Bundles token, user and private user models into one value; each defaults to null, so any may be
 * absent.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel

data class RegisterData(
    val tokenModel: ObTokenModel? = null,
    val userModel: UserModel? = null,
    val userPrivateModel: UserPrivateModel? = null
)
