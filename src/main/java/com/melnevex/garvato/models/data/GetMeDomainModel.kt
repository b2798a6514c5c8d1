/*
 * Sealed result with two cases, a nullable UserModel or a nullable UserPrivateModel, so an
 * exhaustive when covers both.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel

sealed class GetMeDomainModel{
    data class ResultMe(val userModel: UserModel?): GetMeDomainModel()
    data class ResultUserPrivate(val userPrivateModel: UserPrivateModel?):GetMeDomainModel()
}
