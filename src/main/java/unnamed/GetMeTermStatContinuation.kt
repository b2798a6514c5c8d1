/*
 * Runs the register repository's getMeTermStat with a null argument and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.login.register.repository.RegisterRepositoryImpl

class GetMeTermStatContinuation(private val repository: RegisterRepositoryImpl) {

    suspend fun invokeSuspend() = repository.getMeTermStat(null)
}
