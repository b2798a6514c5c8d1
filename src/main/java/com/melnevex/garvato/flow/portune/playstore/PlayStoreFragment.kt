/*
 * Shows the server's coin products in a grid and runs Google Play in-app purchases for them, from
 * connecting the billing client to crediting coins and consuming. bindView calls
 * connectBillingClient. A finished setup fetches products, and the products observer fills
 * productList and queries owned purchases. Owned purchases go to the server first, then Play
 * product details are attached and the list is handed to the adapter. A tap launches the billing
 * flow, and a purchased result is sent to rechargeCoin. When that succeeds, the listener is told,
 * the token is consumed and the purchase is logged to AppsFlyer. productList, purchases and the
 * view model's purchaseProductId and purchaseToken carry state between these asynchronous
 * callbacks.
 */
package com.melnevex.garvato.flow.portune.playstore

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.querySkuDetails
import com.appsflyer.AppsFlyerLib
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FragmentPlaystoreBinding
import com.melnevex.garvato.delegate.viewbinding.FragmentViewBindingDelegate
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.canModifyView
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.portune.PortuneListener
import com.melnevex.garvato.flow.portune.inapp.InAppPurchaseFragment
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.flow.portune.playstore.adapter.PlayStoreListAdapter
import com.melnevex.garvato.flow.portune.playstore.dialog.PendingPaymentDialogFragment
import com.melnevex.garvato.flow.portune.playstore.viewmodel.GooglePlayBillingViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.services.model.enums.GarvatoDialogType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the billing listeners itself, so every Play callback (setup, purchase updates,
 * consume and owned-purchase queries) lands in a method of this fragment.
 */
class PlayStoreFragment : InAppPurchaseFragment(), PlayStoreListAdapter.PlayStoreListener,
    PurchasesUpdatedListener, BillingClientStateListener, ConsumeResponseListener,
    PurchasesResponseListener {
  companion object {
    private const val TAG = "PlayStoreFragment"

    fun newInstance() = PlayStoreFragment()
  }

  private val binding: FragmentPlaystoreBinding by FragmentViewBindingDelegate(FragmentPlaystoreBinding::class)
  /**
   * Besides the LiveData results, holds purchaseProductId, purchaseToken and developPayload, which
   * one callback stores and a later callback or observer reads.
   */
  val billingViewModel by viewModel<GooglePlayBillingViewModel>()
  lateinit var adapter: PlayStoreListAdapter

  /**
   * The shared product model list. Each products success rebuilds it, and the queries then fill in
   * productDetails, skuDetail and purchase. The adapter only ever receives a copy made by
   * toList().
   */
  val productList = arrayListOf<ProductsInAppModel>()
  /**
   * Latest snapshot of owned in-app purchases from queryPurchasesAsync, used to look up a Purchase
   * by the token the server returns.
   */
  val purchases = arrayListOf<Purchase>()
  /**
   * Built only in connectBillingClient, so every billing call here relies on refreshApi having run
   * first.
   */
  lateinit var billingClient: BillingClient
  /**
   * At most one loading dialog is tracked; showLoadingDialog closes the old one before replacing
   * it.
   */
  private var loadingDialog: SweetAlertDialog? = null

  /**
   * Set in onAttach; receives the product id and credited amount after a successful recharge.
   */
  var portuneListener: PortuneListener? = null

  override fun getToolBar(rootView: View?): Toolbar? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_playstore, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  /**
   * In all four observers, loading shows the progress dialog and any end state dismisses it. On
   * failure, the retry flag is false for the products fetch (it fetches again) and true for the
   * others (they regenerate the payload).
   */
  override fun attachObserver() {
    observe(billingViewModel.inAppProducts) { result ->
      when (result) {
        is ResultLoading -> showLoadingDialog()
        is ResultSuccess -> {
          dismissLoadingDialog()
          // Each success rebuilds the list from the server's products (their coin value, image
          // and texts), which drops any details or purchase attached before. A null id becomes an
          // empty id.
          productList.clear()
          result.item?.let {
            for (productId in it) {
              productList.add(productId.apply {
                this.productCode = productId.productCode.orEmpty()
              })
            }
          }
          initInApp()
        }
        is ResultFailed -> {
          dismissLoadingDialog()
          showErrorDialog(false)
        }
      }
    }
    // A new payload only refreshes the SkuDetails here; the billing flow is not launched from this
    // observer, so onGooglePayment runs again on the next tap.
    observe(billingViewModel.generatedPayload) { result ->
      when (result) {
        is ResultLoading -> showLoadingDialog()
        is ResultSuccess -> {
          dismissLoadingDialog()
          querySkuDetails()
        }
        is ResultFailed -> {
          dismissLoadingDialog()
          showErrorDialog(true)
        }
      }
    }
    // Consuming happens only after the server has credited the coins. If recharge fails, the
    // purchase stays owned and unconsumed, so the next owned-purchase query reports it again. The
    // listener gets receivedAmount, or 0 when it is null.
    observe(billingViewModel.rechargeCoin) { result ->
      when (result) {
        is ResultLoading -> showLoadingDialog()
        is ResultSuccess -> {
          dismissLoadingDialog()
          result.item?.let {
            val productId = billingViewModel.purchaseProductId
            val price = it.receivedAmount ?: 0
            portuneListener?.onRechargeSuccess(productId, price)
          }
          handleProductConsumable(billingViewModel.purchaseToken)
        }
        is ResultFailed -> {
          dismissLoadingDialog()
          showErrorDialog(true)
        }
      }
    }
    // The server answers with token and product id pairs. For example, the pair ("t1", "coin_100")
    // attaches the owned purchase with token t1 to product coin_100, but only if its state is
    // PURCHASED. Pending purchases stay unattached. Product details are queried afterwards either
    // way.
    observe(billingViewModel.processUnfinishedPurchasesResult) { result ->
      when (result) {
        is ResultLoading -> showLoadingDialog()
        is ResultSuccess -> {
          dismissLoadingDialog()
          lifecycleScope.dispatch {
            result.item?.forEach { (purchaseToken, productId) -> productList.find { it.productCode == productId }?.let {
              purchases.find { purchase ->
                purchase.purchaseToken == purchaseToken
              }?.let { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                  it.purchase = purchase
                }
              }
            } }
            queryPlayStoreInAppProducts()
          }
        }
        is ResultFailed -> {
          dismissLoadingDialog()
          showErrorDialog(true)
        }
      }
    }
  }

  /**
   * Uses a three-column grid, then starts the billing connection, which drives the rest of the
   * loading chain.
   */
  override fun bindView() {
    binding.apply {
      adapter = PlayStoreListAdapter(this@PlayStoreFragment)
      recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
      recyclerView.adapter = adapter
      recyclerView.setHasFixedSize(true)
    }
    refreshApi()
  }

  /**
   * The result arrives in onQueryPurchasesResponse, which decides whether the server must see
   * owned purchases before product details are queried.
   */
  private fun initInApp() {
    val queryPurchasesParams = QueryPurchasesParams.newBuilder()
      .setProductType(BillingClient.ProductType.INAPP)
      .build()
    billingClient.queryPurchasesAsync(queryPurchasesParams, this)
  }

  /**
   * Matches the returned details to models by product id. Ids that Play does not return keep null
   * details, so onGooglePayment cannot launch a flow for them.
   */
  private fun queryPlayStoreInAppProducts() {
    lifecycleScope.dispatch {
      // The product list of a query must not be empty
      if (productList.isEmpty()) return@dispatch

      val productDetailsParams = QueryProductDetailsParams.newBuilder()
        .setProductList(productList.map {
          QueryProductDetailsParams.Product.newBuilder()
            .setProductId(it.productCode.orEmpty())
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        })
        .build()
      val result = billingClient.queryProductDetails(productDetailsParams)

      result.productDetailsList?.forEach { productDetails ->
        productList.find { productsInAppModel ->
          productsInAppModel.productCode == productDetails.productId
        }?.productDetails = productDetails
      }

      // The query ran off the main thread, and the view may be gone by the time it ends, so the
      // list is submitted on Main only while the view can still be changed.
      withContext(Dispatchers.Main) {
        if (!canModifyView) return@withContext
        adapter.submitList(productList.toList())
      }
    }
  }

  /**
   * Legacy counterpart of the product details query. It attaches SkuDetails, which onGooglePayment
   * prefers when both kinds are present.
   */
  fun querySkuDetails() {
    lifecycleScope.dispatch {
      val skuDetailsParams = SkuDetailsParams.newBuilder().apply {
        setSkusList(productList.map { it.productCode.orEmpty() })
        setType(BillingClient.SkuType.INAPP)
      }
      val skus = billingClient.querySkuDetails(skuDetailsParams.build())
      Log.e(TAG, "skuDetailsParams-> ${skus.skuDetailsList}")

      skus.skuDetailsList?.forEach { skuDetails ->
        Log.e(TAG, "SkuName =  ${skuDetails.title}")
        Log.e(TAG, "SkuPriceName =  ${skuDetails.price}")
        productList.find { productsInAppModel ->
          productsInAppModel.productCode == skuDetails.sku
        }?.skuDetail = skuDetails
      }

      withContext(Dispatchers.Main) {
        if (!canModifyView) return@withContext
        adapter.submitList(productList.toList())
      }
    }
  }

  /**
   * The result comes back in onConsumeResponse. Consuming lets the same coin product be bought
   * again.
   */
  private fun handleProductConsumable(purchaseToken: String) {
    val consumeParams = ConsumeParams.newBuilder()
      .setPurchaseToken(purchaseToken)
      .build()
    billingClient.consumeAsync(consumeParams, this)
  }

  /**
   * Clears the stored product id up front; the parameter already holds the value. Revenue is
   * integer division of micros, so 4_990_000 micros gives 4. A missing currency is sent as
   * "Unknown".
   */
  private fun trackGooglePlayPurchaseSuccess(productId: String) {
    if (!canModifyView) return

    billingViewModel.purchaseProductId = ""
    val activity = activity ?: return
    adapter.currentList.forEach {
      val sku = it.skuDetail?.sku ?: it.productDetails?.productId ?: ""
      if (sku == productId) {
        val priceAmountMicros = it.skuDetail?.priceAmountMicros
          ?: it.productDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros
        val revenue = priceAmountMicros?.div(1000000L)
        val currency = it.skuDetail?.priceCurrencyCode
          ?: it.productDetails?.oneTimePurchaseOfferDetails?.priceCurrencyCode
        val eventValues = hashMapOf<String, Any>(
          "purchase_name" to "in_app",
          "af_revenue" to (revenue ?: 0L),
          "af_currency" to (currency ?: "Unknown")
        )
        AppsFlyerLib.getInstance().logEvent(activity, "af_purchase", eventValues)
      }
    }
  }

  /**
   * Closes any pending-payment dialog and any earlier loading dialog before showing a new one that
   * cannot be cancelled.
   */
  fun showLoadingDialog() {
    if (!canModifyView) return

    if (canModifyView) {
      childFragmentManager.findFragmentByTag(PendingPaymentDialogFragment.TAG)?.let {
        (it as PendingPaymentDialogFragment).dismiss()
      }
    }
    loadingDialog?.dismissWithAnimation()

    val dialog = SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE).apply {
      progressHelper.barColor = ContextCompat.getColor(requireActivity(), R.color.green_loading_progress_color)
      setTitleText(resources.getString(R.string.txt_wait_a_sec))
      setCancelable(false)
    }
    loadingDialog = dialog
    dialog.show()
  }

  /**
   * If the view can no longer be changed, the reference is kept and the dialog is left as it is.
   */
  private fun dismissLoadingDialog() {
    if (loadingDialog?.isShowing == true && canModifyView) {
      loadingDialog?.dismissWithAnimation()
      loadingDialog = null
    }
  }

  /**
   * The flag chooses the retry action: true generates a new payload, and false fetches the product
   * list again.
   */
  fun showErrorDialog(generatePayloadOnRetry: Boolean) {
    if (!canModifyView) return

    GarvatoDialogController(requireActivity()).apply {
      showSimpleDialog(DialogDetailModel().apply {
        dialogType = GarvatoDialogType.ERROR
        titleResource = R.string.something_went_wrong_title
        contentResource = R.string.something_went_wrong
        positiveText = getString(R.string.submit)
        positiveCallback = object : DialogCallback {
          override fun onClick(dialog: Dialog) {
            dialog.dismiss()
            if (generatePayloadOnRetry) {
              billingViewModel.generatePayload()
            } else {
              billingViewModel.fetchInAppProducts()
            }
          }
        }
      })
    }
  }

  /**
   * Fetching the products again refreshes the list, including attached purchases, while the
   * pending dialog is shown.
   */
  fun showPendingPaymentDialog() {
    if (!canModifyView) return

    billingViewModel.fetchInAppProducts()
    PendingPaymentDialogFragment.newInstance().let {
      it.show(childFragmentManager, PendingPaymentDialogFragment.TAG)
    }
  }

  /**
   * The client is created once, with pending purchases enabled and this fragment as its purchase
   * listener. A client that is already ready skips setup and goes straight to fetching products;
   * otherwise onBillingSetupFinished continues the chain.
   */
  fun connectBillingClient() {
    if (!::billingClient.isInitialized) {
      billingClient = BillingClient.newBuilder(requireActivity())
        .setListener(this)
        .enablePendingPurchases()
        .build()
    }

    // Start the setup and connect with GooglePlayStore
    if (billingClient.isReady.not()) {
      billingClient.startConnection(this)
    } else {
      billingViewModel.fetchInAppProducts()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A parent fragment that implements the listener takes priority over the activity.
    portuneListener = parentFragment as? PortuneListener ?: activity as? PortuneListener
  }

  /******** start BillingClientStateListener ********/
  override fun onBillingServiceDisconnected() {
    // Reconnecting only while the view is usable means a detached fragment does not start a new
    // connection.
    if (!canModifyView) return

    // Try to restart the connection on the next request to Google Play by calling the startConnection() method.
    connectBillingClient()
  }

  /**
   * The code is logged before the view check. Only OK continues to the product fetch. Unavailable
   * billing shows a dialog whose action goes back. Any other code is only logged, and the list
   * stays empty.
   */
  override fun onBillingSetupFinished(billingResult: BillingResult) {
    val responseCode = billingResult.responseCode
    Log.d(TAG, "billingResult.responseCode = $responseCode")

    if (!canModifyView) return

    when (responseCode) {
      BillingClient.BillingResponseCode.OK -> {
        billingViewModel.fetchInAppProducts()
      }
      BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
        Log.d(TAG, "Billing service not available")
        showSimpleDialog({ activity?.onBackPressed() })
      }
      else -> Log.d(TAG, "Cannot init billing client, code = $responseCode")
    }
  }
  /******** end BillingClientStateListener ********/

  /******** start PlayStoreAdapter listener ********/
  override fun onPendingItemClicked() {
    if (!canModifyView) return

    showPendingPaymentDialog()
  }

  /**
   * Recharges an owned purchase that the adapter hands back. It stores the id and token the same
   * way a fresh purchase does, so the rechargeCoin observer can report it and consume it.
   */
  override fun onConsumeInApp(purchase: Purchase) {
    if (!canModifyView) return

    // Uses the first entry of skus and falls back to the first entry of products.
    val productId = if (purchase.skus[0] != null) purchase.skus[0] else purchase.products[0]
    billingViewModel.purchaseProductId = productId
    billingViewModel.purchaseToken = purchase.purchaseToken
    billingViewModel.rechargeCoin(purchase.originalJson, purchase.signature)
  }

  override fun onGooglePayment(productsInAppModel: ProductsInAppModel) {
    val skuDetail = productsInAppModel.skuDetail
    val productDetails = productsInAppModel.productDetails
    skuDetail?.let { skuDetails ->
      if (billingViewModel.developPayload.isBlank()) return billingViewModel.generatePayload()
      val billingFlowParams = BillingFlowParams.newBuilder()
        .setSkuDetails(skuDetails)
        .setObfuscatedAccountId(billingViewModel.developPayload)
        .build()
      billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
      return
    }
    productDetails?.let { details ->
      if (billingViewModel.developPayload.isBlank()) return billingViewModel.generatePayload()
      val productDetailsParamsList = listOf(
        BillingFlowParams.ProductDetailsParams.newBuilder()
          .setProductDetails(details)
          .build()
      )
      val billingFlowParams = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(productDetailsParamsList)
        .setObfuscatedAccountId(billingViewModel.developPayload)
        .build()
      billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
    }
  }
  /******** end PlayStoreAdapter listener ********/

  /******** start PurchasesUpdatedListener ********/
  override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
    // Only the first purchase is handled. Non-OK codes and states other than PURCHASED and PENDING
    // are ignored. A pending purchase shows the pending dialog instead of recharging.
    if (!canModifyView) return

    when (billingResult.responseCode) {
      BillingClient.BillingResponseCode.OK -> {
        val purchase = purchases?.get(0) ?: return
        when (purchase.purchaseState) {
          Purchase.PurchaseState.PURCHASED -> {
            val productId = if (purchase.skus[0] != null) purchase.skus[0] else purchase.products[0]
            billingViewModel.purchaseProductId = productId
            billingViewModel.purchaseToken = purchase.purchaseToken
            billingViewModel.rechargeCoin(purchase.originalJson, purchase.signature)
          }
          Purchase.PurchaseState.PENDING -> showPendingPaymentDialog()
        }
      }
    }

  }
  /******** end PurchasesUpdatedListener ********/

  /******** start ConsumeResponseListener ********/
  override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
    // Consume failures are not acted on. On success, tracking is posted to the main looper and
    // reads the stored product id at the time it runs.
    if (!canModifyView) return

    when (billingResult.responseCode) {
      BillingClient.BillingResponseCode.OK -> {
        if (!canModifyView) return
        Handler(Looper.getMainLooper()).post {
          trackGooglePlayPurchaseSuccess(billingViewModel.purchaseProductId)
        }
      }
    }
  }
  /******** end ConsumeResponseListener ********/

  /******** start PurchasesResponseListener ********/
  override fun onQueryPurchasesResponse(
    billingResult: BillingResult,
    purchasesList: MutableList<Purchase>
  ) {
    // Replaces the purchase snapshot. With owned purchases, the server processes them first and
    // its observer queries product details. With none, the query runs now, so it runs once per
    // successful response.
    if (!canModifyView) return

    when (billingResult.responseCode) {
      BillingClient.BillingResponseCode.OK -> {
        purchases.clear()
        purchases.addAll(purchasesList)
        if (purchasesList.isNotEmpty()) return billingViewModel.processUnfinishedPurchases(
          purchasesList
        )

        queryPlayStoreInAppProducts()
      }
    }
  }
  /******** end PurchasesResponseListener ********/

  override fun onDestroy() {
    // Releases the Play connection only when the client reports ready.
    if (billingClient.isReady) billingClient.endConnection()
    super.onDestroy()
  }

  /**
   * Refreshing just reconnects or, if already connected, fetches the products again.
   */
  override fun refreshApi() = connectBillingClient()
}
