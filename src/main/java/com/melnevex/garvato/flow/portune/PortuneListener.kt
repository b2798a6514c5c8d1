package com.melnevex.garvato.flow.portune

import com.melnevex.garvato.flow.portune.model.GatewayPurchaseClick

/**
 * What the coin screens' child fragments call on their host (PortuneFragment, or the activity).
 */
interface PortuneListener {
    fun onClaimCoinSuccess()

    fun onRefreshCoinBalance()

    fun onGatewayPurchaseClick(purchaseInfo: GatewayPurchaseClick)

    fun onShowRefreshing(isShow: Boolean)

    /** The store credited [coin] coins for [productId]; a host with nothing to add keeps this. */
    fun onRechargeSuccess(productId: String, coin: Int) {}
}
