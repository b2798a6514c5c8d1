/*
 * Supplies the user support model by running userSupportLambda on the IO dispatcher rather than on
 * the caller's dispatcher.
 */
package com.melnevex.garvato.flow.helpcenter.domain

import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.userSupportLambda

class PrepareUseSupportUseCaseImpl : PrepareUserSupportUseCase {

  override suspend fun execute(): UserSupportModel {
    return withContext(Dispatchers.IO) { userSupportLambda() }
  }

}
