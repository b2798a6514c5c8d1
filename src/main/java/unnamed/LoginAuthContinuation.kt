package unnamed

import com.melnevex.garvato.flow.login.repository.LoginRepositoryImpl

// Resumes the repository's suspending e-mail authentication
class LoginAuthContinuation(val repository: LoginRepositoryImpl) {

    suspend fun load(): Any? {
        // Passes null as the only argument to the e-mail authentication.
        return repository.authWithMelnevexByEmail(null)
    }
}
