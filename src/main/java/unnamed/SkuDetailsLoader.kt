/*
 * Loads Play Store details for the fragment's in-app products and attaches each matching
 * SkuDetails and any owned purchase to its model. The matched models then go to the adapter in
 * product-list order. Products without a code are left out of the query, and products the store
 * does not return are left out of the list.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.flow.portune.playstore.PlayStoreFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadSkuDetails(fragment: PlayStoreFragment) {
    val params = SkuDetailsParams.newBuilder()
        .setSkusList(fragment.productList.mapNotNull { product -> product.productCode })
        .setType(BillingClient.SkuType.INAPP)
        .build()

    val skuDetailsResult = fragment.billingClient.querySkuDetails(params)
    // With any other response code nothing is submitted and the adapter keeps its current list.
    if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        val skuDetailsList = ArrayList<ProductsInAppModel>()
        skuDetailsResult.skuDetailsList?.let { skuDetails ->
            fragment.productList.forEach { productsInAppModel ->
                skuDetails.firstOrNull { it.sku == productsInAppModel.productCode }?.let {
                    productsInAppModel.skuDetail = it
                    // Compares only the first SKU of each purchase; this stays null when no owned
                    // purchase has this code.
                    productsInAppModel.purchase = fragment.purchases.firstOrNull { purchase -> purchase.skus[0] == productsInAppModel.productCode }

                    skuDetailsList += productsInAppModel
                }
            }
            // A null details list skips the loop, so the elvis branch submits the empty list.
            fragment.adapter.submitList(skuDetailsList)
        } ?: fragment.adapter.submitList(skuDetailsList)
    }
}
