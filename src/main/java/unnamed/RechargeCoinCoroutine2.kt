/*
 * Posts ResultLoading, builds a recharge request from the product ID, the purchase token and a
 * fixed string, runs RechargeCoinAction as the block on Dispatchers.IO, and posts its result to
 * rechargeCoinData.
 */
package unnamed

import com.melnevex.garvato.flow.portune.playstore.viewmodel.GooglePlayBillingViewModel
import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.utils.ResultLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RechargeCoinCoroutine2 (private val viewModel: GooglePlayBillingViewModel, private val productId: String, private val purchaseToken: String){
    suspend fun recharge(){
        viewModel.rechargeCoinData.postValue(ResultLoading)
        val rechargeCoinRequest = RechargeCoinRequest(productId, purchaseToken, "GARVATO_402")
        val result = withContext(Dispatchers.IO, RechargeCoinAction(viewModel, rechargeCoinRequest))
        viewModel.rechargeCoinData.postValue(result)
    }
}
