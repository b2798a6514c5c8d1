/*
 * Registers an account, then logs in with the same id and password. It then loads the profiles
 * through ADAuthUseCase and auto-accepts the term through AutoAcceptTermUseCase. Each stage runs
 * only after the previous one succeeded, and the first failure value is returned unchanged. The
 * final RegisterData joins the token model from login with the two profile models.
 */
package com.melnevex.garvato.flow.login.register.domain

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.register.repository.RegisterRepository
import com.melnevex.garvato.models.data.RegisterData
import com.melnevex.garvato.models.request.AuthRequest
import com.melnevex.garvato.models.request.RegisterRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class RegisterUseCaseImpl(
    private val repository: RegisterRepository,
    private val authUseCase: ADAuthUseCase,
    private val autoAcceptTermUseCase: AutoAcceptTermUseCase
) : RegisterUseCase {

    override suspend fun execute(request: RegisterRequest): Result<RegisterData> {
        return repository.register(request).let {
            if (it is ResultSuccess) {
                // Track sign up event
                Trackers.registerTracker?.trackSignUpEvent()
                
                // Login reuses the id and password from the registration request.
                val authRequest = AuthRequest(melnevexId = request.melnevexId, password = request.password)
                authenticateAndRegister(authRequest)
            } else {
                ResultFailed((it as ResultFailed).failed)
            }
        }
    }
    
    suspend fun authenticateAndRegister(authRequest: AuthRequest): Result<RegisterData> {
        val authResult = repository.authWithMelnevexId(authRequest)
        
        if (authResult is ResultFailed) {
            return ResultFailed(authResult.failed)
        }
        
        val authModel = (authResult as ResultSuccess).item?.data
        // The access token gets a Bearer prefix, so token abc becomes "Bearer abc"; both later use
        // cases receive this prefixed form.
        val token = "Bearer ${authModel?.accessToken}"
        
        val registerResult = authUseCase.execute(token)
        if (registerResult is ResultFailed) {
            return ResultFailed(registerResult.failed)
        }
        
        // A null success item falls back to an empty RegisterData, so the last step still has an
        // object to read.
        val registerData = (registerResult as ResultSuccess).item ?: RegisterData()
        return buildRegisterResult(token, authModel, registerData)
    }
    
    private suspend fun buildRegisterResult(token: String, authModel: ObTokenModel?, registerData: RegisterData): Result<RegisterData> {
        val termResult = autoAcceptTermUseCase.execute(token)
        
        // The term step's Boolean is ignored, so even false, meaning no term was accepted, still
        // yields the combined data.
        return if (termResult is ResultSuccess) {
            ResultSuccess(RegisterData(authModel, registerData.userModel, registerData.userPrivateModel))
        } else {
            ResultFailed((termResult as ResultFailed).failed)
        }
    }
}
