/*
 * Shows coin products in a RecyclerView. List diffing goes to PlayStoreListDiffCallback and row
 * drawing to PlayStoreListViewHolder, and the one listener given here reaches every holder.
 */
package com.melnevex.garvato.flow.portune.playstore.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.android.billingclient.api.Purchase
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel

class PlayStoreListAdapter(val listener: PlayStoreListener) : ListAdapter<ProductsInAppModel, PlayStoreListViewHolder>(PlayStoreListDiffCallback()) {

    /**
     * For each tap, the holder calls exactly one of these, chosen by the row's purchase state.
     */
    interface PlayStoreListener {
        fun onConsumeInApp(purchase: Purchase)
        fun onGooglePayment(productsInAppModel: ProductsInAppModel)
        fun onPendingItemClicked()
    }

    override fun onBindViewHolder(holder: PlayStoreListViewHolder, position: Int) {
        val item: ProductsInAppModel = getItem(position)

        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayStoreListViewHolder {
        return PlayStoreListViewHolder.create(parent, listener)
    }
}
