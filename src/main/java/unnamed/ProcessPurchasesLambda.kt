/*
 * Resubmits Play Billing purchases as coin recharges, publishing loading first and the collected
 * results at the end. Each PURCHASED entry becomes a RechargeCoinRequest built from its JSON and
 * signature, and RechargeCoinCoroutine runs on the IO dispatcher with that request, the shared
 * resultList, the product id and the token.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.melnevex.garvato.flow.portune.playstore.viewmodel.GooglePlayBillingViewModel
import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun processPurchases(viewModel: GooglePlayBillingViewModel, purList: MutableList<Purchase>) {
    viewModel.processUnfinishedPurchasesData.value = ResultLoading
    val resultList = mutableListOf<Any>()
    purList.forEach { pur ->
        if (pur.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Uses the first SKU when it is not null, otherwise the first product.
            val productId = pur.skus[0] ?: pur.products[0]
            val token = pur.purchaseToken

            val recharge = RechargeCoinRequest(
                pur.originalJson,
                pur.signature,
                "GARVATO_402"
            )

            // withContext suspends until each recharge finishes, so they run one after another.
            withContext(Dispatchers.IO) {
                unnamed.RechargeCoinCoroutine(
                    recharge,
                    resultList,
                    productId,
                    token,
                )
            }
        }
    }
    // Set only after the loop, so every recharge has finished before success is published.
    viewModel.processUnfinishedPurchasesData.value = ResultSuccess(resultList)
}
