/*
 * Invoking it fetches the term of the given type from the register repository.
 */
package unnamed

import com.melnevex.garvato.flow.login.register.repository.RegisterRepositoryImpl

class GetTermContinuation(private val repository: RegisterRepositoryImpl) {

    suspend operator fun invoke(termType: String) = repository.getTerm(termType)
}
