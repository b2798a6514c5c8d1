package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.auth.LoginRepository
import com.melnevex.garvato.flow.intro.splashscreen.domain.GetMeUseCase
import com.melnevex.garvato.models.data.GetMeDomainModel
import kotlinx.coroutines.flow.Flow
import unnamed.guestLoginFlow

class LoginUserGuestUseCaseImpl(
    val loginRepository: LoginRepository,
    val getMeUseCase: GetMeUseCase
) : LoginUserGuestUseCase {
    override fun execute(): Flow<GetMeDomainModel> {
        // Nothing runs until the flow is collected. LoginRepository.loginUserGuest stores the
        // token; a failed login ends the flow with its error before getMe runs.
        return guestLoginFlow()
    }
}
