/*
 * Its load calls execute with a null AuthWithFacebookRequest and returns that call's result.
 */
package unnamed

import com.melnevex.garvato.flow.login.domain.AuthWithMelnevexUseCaseImpl
import com.melnevex.garvato.models.request.AuthWithFacebookRequest

// Resumes AuthWithMelnevexUseCaseImpl.execute()
class AuthWithMelnevexContinuation(private val useCase: AuthWithMelnevexUseCaseImpl) {
    suspend fun load() = useCase.execute(null as AuthWithFacebookRequest?)
}
