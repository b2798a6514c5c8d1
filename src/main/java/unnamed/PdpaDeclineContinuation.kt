/*
 * Suspends until the PDPA repository's decline call returns, passing zero for both arguments.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.repository.PdpaRepositoryImpl

suspend fun PdpaDeclineContinuation(pdpa: PdpaRepositoryImpl) {
	pdpa.decline(0, 0)
}
