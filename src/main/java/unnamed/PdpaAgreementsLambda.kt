package unnamed

import com.melnevex.garvato.flow.pdpa.domain.GetPdpaAgreementsUseCaseImpl

/**
 * Loads the new PDPA agreements from the use case's repository.
 */
public suspend fun loadNewPdpaAgreements(
    useCase: GetPdpaAgreementsUseCaseImpl,
) = useCase.pdpaRepository.getNewPdpaAgreements()
