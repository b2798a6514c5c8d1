package unnamed

import com.melnevex.garvato.flow.pdpa.repository.PdpaRepositoryImpl

/*
 * Resumes the PDPA agreements fetch by delegating to the repository.
 */
class PdpaAgreementsContinuation(private val repository: PdpaRepositoryImpl) {
    /**
     * Returns getPdpaAgreements' result unchanged; nothing is transformed here.
     */
    suspend fun getAgreements() = repository.getPdpaAgreements()
}
