/*
 * Feeds coin products to RecyclerView rows: ListAdapter diffs each submitted list with
 * AppGalleryDiffCallback, and every row is built by AppGalleryViewHolder holding the one shared
 * listener. Taps return through that listener as either a payment request or a claim of a pending
 * purchase.
 */
package com.melnevex.garvato.flow.portune.appgallery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel

class AppGalleryListAdapter(private val listener: AppGalleryInAppPurchaseListener) : ListAdapter<ProductsInAppModel, AppGalleryViewHolder>(AppGalleryDiffCallback()) {

    override fun onBindViewHolder(holder: AppGalleryViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppGalleryViewHolder = AppGalleryViewHolder.create(parent, listener)

    /**
     * Keeps the raw purchase string and its signature beside the parsed data, so claim handlers
     * get all three together.
     */
    data class AGInAppPurchasesModel(
        val inAppPurchaseDataString: String,
        val inAppPurchaseDataSignatureString: String,
        val inAppPurchaseData: InAppPurchaseData
    )

    interface AppGalleryInAppPurchaseListener {
        fun onPaymentClicked(productsInAppModel: ProductsInAppModel)
        fun onConsumeClaimCoinInApp(purchaseData: AGInAppPurchasesModel)
    }
}
