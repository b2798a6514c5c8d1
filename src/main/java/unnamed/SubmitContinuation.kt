/*
 * Calls the repository's submit with a null argument as a suspending step and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.repository.PdpaRepositoryImpl

internal class SubmitContinuation(
    private val repository: PdpaRepositoryImpl
) {
    suspend fun run(): Any? =
        repository.submit(null)
}
