// Stand-in for Google Play Billing (com.android.billingclient), served only by Google's own
// repository: nothing is ever paid; the store gives plain details (made from the id) for the
// products asked, a purchase stays pending (unpaid), and the purchases a test puts in
// BillingClient.testPurchases are the only ones the store reports.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())
    var isReady: Boolean = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        isReady = true
        main.post { stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, "")) }
    }

    fun endConnection() { isReady = false }

    fun queryPurchasesAsync(params: QueryPurchasesParams, responseListener: PurchasesResponseListener) {
        val purchases = ArrayList(testPurchases)
        main.post { responseListener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), purchases) }
    }

    fun consumeAsync(params: ConsumeParams, consumeListener: ConsumeResponseListener) {
        testPurchases.removeAll { it.purchaseToken == params.purchaseToken }
        main.post { consumeListener.onConsumeResponse(BillingResult(BillingResponseCode.OK, ""), params.purchaseToken ?: "") }
    }

    /**
     * No payment can be made here: the flow answers at once with the purchase pending (unpaid), which
     * the store keeps nowhere (queryPurchasesAsync reports only testPurchases).
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val json = org.json.JSONObject().put("productId", params.productId).put("purchaseToken", "pending-${++flows}")
            .put("purchaseState", 4).put("obfuscatedAccountId", params.accountId)
        val pending = Purchase(json.toString(), "")
        main.post { listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK, ""), mutableListOf(pending)) }
        return BillingResult(BillingResponseCode.OK, "")
    }

    private var flows = 0

    companion object {
        /** Purchases the store reports; empty unless a test puts some in. */
        @JvmStatic
        val testPurchases: MutableList<Purchase> = ArrayList()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
