package com.melnevex.garvato.flow.portune.appgallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.portune.domain.AGRechargeCoinUseCase
import com.melnevex.garvato.flow.portune.domain.FetchCoinProductsInAppUseCase
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.RechargeCoinResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves two independent streams, the product list and the coin recharge, each posting
 * ResultLoading and then the Result from handleException.
 */
class AppGalleryViewModel(
    private val fetchCoinProductsInAppUseCase: FetchCoinProductsInAppUseCase,
    private val rechargeCoinUseCase: AGRechargeCoinUseCase
) : ScopedViewModel() {
    private val _productsInApp = MutableLiveData<Result<List<ProductsInAppModel>>>()
    private val _rechargeCoin = MutableLiveData<Result<RechargeCoinResponse>>()
    /**
     * Public and writable by callers; fetchProductsInApp clears it before each fetch starts.
     */
    var purchaseToken = ""

    /**
     * Read-only view, so observers cannot post into the backing field.
     */
    val productsInApp: LiveData<Result<List<ProductsInAppModel>>>
        get() = _productsInApp

    val rechargeCoin: LiveData<Result<RechargeCoinResponse>>
        get() = _rechargeCoin

    fun fetchProductsInApp() {
        purchaseToken = ""
        launch {
            // With postValue, two quick posts can merge, so observers may see only the final
            // result and miss the loading state.
            _productsInApp.postValue(ResultLoading)
            // The use case runs on the IO dispatcher, and the Result from handleException is
            // posted unchanged.
            val result = withContext(Dispatchers.IO) {
                handleException { fetchCoinProductsInAppUseCase.execute() }
            }
            _productsInApp.postValue(result)
        }
    }

    /**
     * Each call starts its own coroutine, so overlapping recharges can post their results in
     * either order.
     */
    fun rechargeCoin(inAppPurchaseData: String, inAppPurchaseDataSignature: String) {
        launch {
            _rechargeCoin.postValue(ResultLoading)
            val requests = RechargeCoinRequest(inAppPurchaseData, inAppPurchaseDataSignature)
            val result = withContext(Dispatchers.IO) {
                handleException { rechargeCoinUseCase.execute(requests) }
            }
            _rechargeCoin.postValue(result)
        }
    }
}
