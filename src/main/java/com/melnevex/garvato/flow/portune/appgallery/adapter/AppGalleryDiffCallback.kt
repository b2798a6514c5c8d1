/*
 * Supplies DiffUtil with row identity and content equality for coin products, so a new list
 * rebinds only rows whose shown text, image, price or attached purchase changed.
 */
package com.melnevex.garvato.flow.portune.appgallery.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel

class AppGalleryDiffCallback : DiffUtil.ItemCallback<ProductsInAppModel>() {

    override fun areItemsTheSame(oldItem: ProductsInAppModel, newItem: ProductsInAppModel): Boolean {
        // Identity rests on productCode alone, so two entries sharing a code count as the same
        // row.
        return oldItem.productCode == newItem.productCode
    }

    override fun areContentsTheSame(oldItem: ProductsInAppModel, newItem: ProductsInAppModel): Boolean {
        // A purchase appearing or disappearing turns its strings from null to a value or back, so
        // the row rebinds into or out of the claim state.
        return oldItem.productCode == newItem.productCode && oldItem.name == newItem.name && oldItem.description == newItem.description && oldItem.imageUrl == newItem.imageUrl && oldItem.hoverText == newItem.hoverText
                && oldItem.agProduct?.price == newItem.agProduct?.price
                && oldItem.agPurchase?.inAppPurchaseDataString == newItem.agPurchase?.inAppPurchaseDataString
                && oldItem.agPurchase?.inAppPurchaseDataSignatureString == newItem.agPurchase?.inAppPurchaseDataSignatureString
    }
}
