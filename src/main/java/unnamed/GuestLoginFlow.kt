package unnamed

import com.melnevex.garvato.flow.common.domain.LoginUserGuestUseCaseImpl
import com.melnevex.garvato.utils.ResultFailed
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Logs in as a guest and then emits everything from the follow-up use case.
 * A failed login is thrown as an exception.
 */
internal fun LoginUserGuestUseCaseImpl.guestLoginFlow() = flow {
    val result = loginRepository.loginUserGuest()
    // A failed login throws before getMeUseCase runs, so nothing is emitted.
    if (result is ResultFailed) throw Exception(result.failed)
    val getMe = getMeUseCase.execute()
    emitAll(getMe)
}
