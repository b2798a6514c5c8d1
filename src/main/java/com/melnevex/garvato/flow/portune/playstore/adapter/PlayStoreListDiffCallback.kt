/*
 * Tells the ListAdapter how to diff product lists. Rows are matched by productCode, and a matched
 * row is redrawn only when one of the compared display or purchase fields changes.
 */
package com.melnevex.garvato.flow.portune.playstore.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melnevex.garvato.flow.portune.model.ProductsInAppModel

class PlayStoreListDiffCallback : DiffUtil.ItemCallback<ProductsInAppModel>() {

    override fun areContentsTheSame(oldItem: ProductsInAppModel, newItem: ProductsInAppModel): Boolean {
        // A purchase appearing or going away changes the token and signature, so that row rebinds.
        if (oldItem.productCode == newItem.productCode && oldItem.name == newItem.name && oldItem.description == newItem.description && oldItem.imageUrl == newItem.imageUrl && oldItem.hoverText == newItem.hoverText && oldItem.skuDetail?.price == newItem.skuDetail?.price && oldItem.purchase?.purchaseToken == newItem.purchase?.purchaseToken && oldItem.purchase?.signature == newItem.purchase?.signature) {
            return true
        }
        return false
    }

    override fun areItemsTheSame(oldItem: ProductsInAppModel, newItem: ProductsInAppModel): Boolean {
        return oldItem.productCode == newItem.productCode
    }
}
