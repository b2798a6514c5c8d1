/*
 * Makes three repository calls in a fixed chain with one access token: authUser, then getMe, then
 * getMePrivateProfile. It stops at the first failure and passes that failure value on unchanged.
 * The public and private profile items are combined into one RegisterData. The authUser result
 * only decides whether to continue, and its item is discarded.
 */
package com.melnevex.garvato.flow.login.register.domain

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.register.repository.RegisterRepository
import com.melnevex.garvato.models.data.RegisterData
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class ADAuthUseCaseImpl(
    private val repository: RegisterRepository
) : ADAuthUseCase {

    override suspend fun execute(accessToken: String): Result<RegisterData> {
        val authResult = repository.authUser(accessToken)
        
        // A failed auth stops the chain before any profile call is made.
        if (authResult is ResultFailed) {
            return ResultFailed(authResult.failed)
        }
        return loadUserProfile(accessToken)
    }
    
    private suspend fun loadUserProfile(accessToken: String): Result<RegisterData> {
        val userResult = repository.getMe(accessToken)
        if (userResult is ResultFailed) {
            return ResultFailed(userResult.failed)
        }
        
        // The item may be null; it is passed on as is rather than treated as an error.
        val userModel = (userResult as ResultSuccess).item
        return buildRegisterData(accessToken, userModel)
    }
    
    private suspend fun buildRegisterData(accessToken: String, userModel: UserModel?): Result<RegisterData> {
        val privateResult = repository.getMePrivateProfile(accessToken)
        if (privateResult is ResultFailed) {
            return ResultFailed(privateResult.failed)
        }
        
        val userPrivateModel = (privateResult as ResultSuccess).item
        return ResultSuccess(RegisterData(userModel = userModel, userPrivateModel = userPrivateModel))
    }
}
