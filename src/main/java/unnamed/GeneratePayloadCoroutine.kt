/*
 * Runs the view model's payload-generation use case inside handleException; a null result throws
 * inside that block.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.portune.playstore.viewmodel.GooglePlayBillingViewModel
import com.melnevex.garvato.models.request.GBillingGeneratePayloadRequest

internal suspend fun generatePayload(viewModel: GooglePlayBillingViewModel, payloadRequest: GBillingGeneratePayloadRequest) = handleException { viewModel.generatePayloadUseCase.execute(payloadRequest)!! }
