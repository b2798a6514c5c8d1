package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.auth.LoginRepository
import com.melnevex.garvato.flow.intro.splashscreen.domain.GetMeUseCase
import com.melnevex.garvato.models.data.GetMeDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginUserGuestUseCaseImpl(
    val loginRepository: LoginRepository,
    val getMeUseCase: GetMeUseCase
) : LoginUserGuestUseCase {
    override fun execute(): Flow<GetMeDomainModel> {
        // Nothing runs until the flow is collected.
        return flow {
            val guestLoginResult = loginRepository.guestLogin()
            // The token is stored before getMe runs. A null result leaves the previous token in
            // place, and getMe is still collected.
            guestLoginResult.result?.let { token ->
                CurrentAdApp.authToken = token
            }
            getMeUseCase.execute().collect { getMeResponse ->
                emit(getMeResponse)
            }
        }
    }
}
