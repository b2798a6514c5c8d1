/*
 * Drives a coin-purchase screen: it loads in-app coin products, asks the server for a purchase
 * payload as soon as it is built, and sends purchase data with signatures to the server to credit
 * coins. Each operation runs in a coroutine and posts its Result to a MutableLiveData, which the
 * UI reads through a matching read-only LiveData property. A successful payload response is also
 * copied into developPayload for the purchase flow.
 */
package com.melnevex.garvato.flow.portune.playstore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.models.request.GBillingGeneratePayloadRequest
import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.portune.domain.FetchCoinProductsInAppUseCase
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.flow.portune.playstore.domain.GBillingRechargeCoinUseCase
import com.melnevex.garvato.flow.portune.playstore.domain.GeneratePayloadGoogleBillingUseCase
import com.melnevex.garvato.models.response.GBillingGeneratePayloadResponse
import com.melnevex.garvato.models.response.RechargeCoinResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch

class GooglePlayBillingViewModel(
  val fetchCoinProductsInAppUseCase: FetchCoinProductsInAppUseCase,
  val generatePayloadUseCase: GeneratePayloadGoogleBillingUseCase,
  val rechargeCoinUseCase: GBillingRechargeCoinUseCase
) : ScopedViewModel() {

  val inAppProductsData = MutableLiveData<Result<List<ProductsInAppModel>>>()
  val generatedPayloadData = MutableLiveData<Result<GBillingGeneratePayloadResponse>>()
  val rechargeCoinData = MutableLiveData<Result<RechargeCoinResponse>>()
  val processUnfinishedPurchasesData =
    MutableLiveData<Result<List<Pair<String, String>>>>()

  /**
   * Set to empty only by fetchInAppProducts; this class never assigns it any other value.
   */
  var purchaseToken: String = ""
  /**
   * Stays empty until a successful payload response carries a non-null value; a failed response
   * keeps the previous value.
   */
  var developPayload: String = ""
  var purchaseProductId: String = ""

  /**
   * Starts the payload request at construction, so generatedPayload emits without the screen
   * asking for it.
   */
  init {
    generatePayload()
  }

  val inAppProducts: LiveData<Result<List<ProductsInAppModel>>>
    get() = inAppProductsData

  val generatedPayload: LiveData<Result<GBillingGeneratePayloadResponse>>
    get() = generatedPayloadData

  val processUnfinishedPurchasesResult: LiveData<Result<List<Pair<String, String>>>>
    get() = processUnfinishedPurchasesData

  val rechargeCoin: LiveData<Result<RechargeCoinResponse>>
    get() = rechargeCoinData

  fun fetchInAppProducts() {
    // Reloading products clears any token from an earlier purchase.
    purchaseToken = ""
    // postValue may be called from any thread, unlike setValue.
    launch { inAppProductsData.postValue(fetchCoinProductsInAppUseCase.execute()) }
  }

  fun generatePayload() {
    launch {
      val result = generatePayloadUseCase.execute(
        GBillingGeneratePayloadRequest(melnevexNumericId = GarvaToApplication.activeUser.user?.melnevexNumericId))
      // The payload goes with the purchase as its obfuscated account id.
      (result as? ResultSuccess)?.item?.data?.value?.let { developPayload = it }
      // Posted on success and on failure alike, after developPayload has been updated.
      generatedPayloadData.postValue(result)
    }
  }

  fun processUnfinishedPurchases(purchases: List<Purchase>) {
    viewModelScope.dispatch {
      // Recharge each pending purchase and report its token with its product id
      val processed = purchases.map { purchase ->
        rechargeCoinUseCase.execute(RechargeCoinRequest(purchase.originalJson, purchase.signature))
        // A purchase whose skus list is empty yields an empty product id, e.g. (token, "").
        Pair(purchase.purchaseToken, purchase.skus.firstOrNull().orEmpty())
      }
      // Pairs keep the order of the purchases list, and an empty list posts an empty success.
      processUnfinishedPurchasesData.postValue(ResultSuccess(processed))
    }
  }

  fun rechargeCoin(inAppPurchaseData: String, inAppPurchaseDataSignature: String) {
    launch {
      // Each call posts its own result, so a later recharge replaces the earlier value seen by
      // observers.
      rechargeCoinData.postValue(
        rechargeCoinUseCase.execute(RechargeCoinRequest(inAppPurchaseData, inAppPurchaseDataSignature))
      )
    }
  }
}
