/*
 * Runs a recharge coin request for the billing view model through handleException, giving it a
 * RechargeCoinWork built from the same view model and request.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.portune.playstore.viewmodel.GooglePlayBillingViewModel
import com.melnevex.garvato.models.request.RechargeCoinRequest

class RechargeCoinAction(
    private val viewModel: GooglePlayBillingViewModel,
    private val request: RechargeCoinRequest
) {

    suspend operator fun invoke() =
        handleException(action = RechargeCoinWork(viewModel, request))

}
