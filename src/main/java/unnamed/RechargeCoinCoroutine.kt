package unnamed

import com.melnevex.garvato.flow.portune.playstore.viewmodel.GooglePlayBillingViewModel
import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.RechargeCoinResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Recharges coins with [request]. On success the pair of [first] and [second] is added to
 * [rechargedItems]. Returns null when the call throws.
 */
suspend fun CoroutineScope.rechargeCoin(
    viewModel: GooglePlayBillingViewModel,
    request: RechargeCoinRequest,
    rechargedItems: MutableList<Pair<String, String>>,
    first: String,
    second: String
): Result<RechargeCoinResponse>? {
    // Any exception from the use case yields null instead of propagating to the caller.
    val result = runCatching {
        viewModel.rechargeCoinUseCase.execute(request)
    }.getOrNull()
    if (result != null) {
        // Only a success records the pair; other results are returned without changing
        // rechargedItems.
        if (result is ResultSuccess) {
            rechargedItems.add(Pair(first, second))
        }
    }
    return result
}
