/*
 * Returns the PDPA agreements fetched from the use case's repository.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.domain.GetAgreementsUseCaseImpl

@Suppress("UNCHECKED_CAST")
suspend fun GetAgreementsUseCaseImpl.fetchPdpaAgreements() = pdpaRepository.getPdpaAgreements()
