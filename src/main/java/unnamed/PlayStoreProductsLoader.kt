/*
 * Loads in-app product details for the fragment's product list and shows them in its adapter.
 * Product codes are gathered into query params, and the query runs on the IO dispatcher. A
 * response code of -2 hands off to the fragment's querySkuDetails. Any other non-zero code ends
 * the call without touching the adapter. On success, each product that has matching details gets
 * those details and its purchase attached, then the matched products are submitted.
 */
package unnamed

import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.flow.portune.playstore.PlayStoreFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayStoreProductsLoader(private val fragment: PlayStoreFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val queryProductList = mutableListOf<QueryProductDetailsParams.Product>()
        val productIds = arrayListOf<String>()
        for (product in fragment.productList) {
            // Products with a null code are never queried.
            product.productCode?.let { productIds.add(it) }
        }
        productIds.forEach { id ->
            queryProductList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.INAPP)
                        .build()
            )
        }
        val queryProductDetails = QueryProductDetailsParams.newBuilder().setProductList(queryProductList).build()

        // The query runs off the caller's dispatcher, and the code below resumes in the caller's
        // context.
        val queryProductDetailsResult: ProductDetailsResult = withContext(Dispatchers.IO) { fragment.billingClient.queryProductDetails(queryProductDetails) }

        // -2: feature not supported, retry with the older query
        if (queryProductDetailsResult.billingResult.responseCode == -2) {
            fragment.querySkuDetails()
            return
        } else {
            // 0 is BillingClient's OK code; on any other failure the adapter keeps its current
            // list.
            if (queryProductDetailsResult.billingResult.responseCode != 0) {
                return
            }
        }
        val productResultList = mutableListOf<ProductsInAppModel>()
        // A null details list leads to the run branch, which submits an empty list.
        queryProductDetailsResult.productDetailsList?.let { productItemList ->
            fragment.productList.forEach { product ->
                if (productItemList.firstOrNull { it.productId == product.productCode } != null) {
                    val productItem = productItemList.firstOrNull { it.productId ==product.productCode  }
                    // These assignments change the objects held in fragment.productList itself.
                    product.productDetails = productItem
                    // Only the first product id of each purchase is compared; with no match the
                    // purchase becomes null.
                    product.purchase = fragment.purchases.firstOrNull { it.products[0] == product.productCode }
                    productResultList.add(product)
                }
            }
                    fragment.adapter.submitList(productResultList)
        } ?: run {
            fragment.adapter.submitList(productResultList)
        }
    }
}
