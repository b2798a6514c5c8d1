/*
 * Fetches new PDPA agreements from the repository on each invoke and returns the repository's
 * result.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.repository.PdpaRepositoryImpl

class GetNewPdpaAgreementsContinuation(
    private val repository: PdpaRepositoryImpl,
) {
    suspend operator fun invoke() = repository.getNewPdpaAgreements()
}
