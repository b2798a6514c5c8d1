package unnamed

import com.melnevex.garvato.flow.login.register.domain.RegisterUseCaseImpl

// Resumes the registration flow of RegisterUseCaseImpl
class RegisterContinuation2(private val registerUseCase: RegisterUseCaseImpl) {
    /**
     * Passes null as the only argument and returns the result unchanged.
     */
    suspend fun load() = registerUseCase.authenticateAndRegister(null)
}
