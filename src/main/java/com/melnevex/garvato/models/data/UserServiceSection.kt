/*
 * Groups a required list of services with an optional user model that defaults to null.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.login.model.auth.UserModel

data class UserServiceSection(
    val userModel: UserModel? = null,
    val services: List<ServicesModel>
)
