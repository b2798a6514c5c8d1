/*
 * Accepts a PDPA agreement through the use case; throws if its id or version is null.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel
import com.melnevex.garvato.models.response.PdpaAgreement

suspend fun MainPdpaViewModel.acceptPdpaAgreement(item: PdpaAgreement) =
    this.acceptAgreementUseCase(item.id!!, item.version!!)
