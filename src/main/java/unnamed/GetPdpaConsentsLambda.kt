/*
 * Suspending extension returning the PDPA consents loaded by the use case's repository.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.domain.GetConsentsUseCaseImpl

suspend fun GetConsentsUseCaseImpl.GetPdpaConsentsLambda() = pdpaRepository.getPdpaConsents()
