/*
 * Suspends on the view model's use case to fetch new PDPA agreements and returns its result
 * unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel

suspend fun MainPdpaViewModel.fetchNewPdpaAgreements() =
  (this.getNewPdpaAgreementsUseCase.execute())
