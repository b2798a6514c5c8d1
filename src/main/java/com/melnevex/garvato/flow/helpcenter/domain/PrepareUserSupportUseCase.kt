/*
 * Contract for obtaining a UserSupportModel from a suspending call.
 */
package com.melnevex.garvato.flow.helpcenter.domain

import com.melnevex.garvato.flow.login.model.auth.UserSupportModel

interface PrepareUserSupportUseCase {

  suspend fun execute(): UserSupportModel

}
