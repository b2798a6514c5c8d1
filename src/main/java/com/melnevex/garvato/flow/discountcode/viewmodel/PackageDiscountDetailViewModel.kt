/*
 * Loads one discount package and purchases it, forwarding each use-case Result unchanged to
 * packageDetail and purchasePackage from the IO dispatcher. packagePrice is kept apart, set from
 * text with setPackagePrice, and canPurchase compares a coin balance against it; until it is set
 * the price is 0.
 */
package com.melnevex.garvato.flow.discountcode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountPackageDetailUseCase
import com.melnevex.garvato.flow.discountcode.domain.PurchaseDiscountPackageUseCase
import com.melnevex.garvato.models.request.PurchaseDiscountPackageRequest
import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PackageDiscountDetailViewModel(
    val fetchDiscountPackageDetailUseCase: FetchDiscountPackageDetailUseCase,
    val purchaseDiscountPackageUseCase: PurchaseDiscountPackageUseCase
) : ScopedViewModel() {

    var packagePrice: Int = 0
        private set

    val packageDetailData = MutableLiveData<Result<DiscountPackageResponse>>()
    val packageDetail: LiveData<Result<DiscountPackageResponse>>
        get() = packageDetailData

    val purchasePackageData = MutableLiveData<Result<Boolean>>()
    val purchasePackage: LiveData<Result<Boolean>>
        get() = purchasePackageData

    /**
     * Example: price 120 gives false for a balance of 100 and true for 120. While the price is
     * still 0, any non-negative balance passes.
     */
    fun canPurchase(coinBalance: Int): Boolean {
        return coinBalance >= packagePrice
    }

    fun setPackagePrice(price: String) {
        // price must be plain decimal integer text within Int range; an empty string or "120.00"
        // makes toInt throw NumberFormatException and the price stays as it was.
        packagePrice = price.toInt()
    }

    fun fetchPackageDetail(packageId: String) {
        viewModelScope.launch {
            PackageDiscountDetailLoader(packageId)
        }
    }

    private suspend fun PackageDiscountDetailLoader(packageId: String) = withContext(Dispatchers.IO) {
        // All three branches post the result as received; postValue is used because this block
        // runs on the IO dispatcher.
        when (val result = fetchDiscountPackageDetailUseCase.execute(packageId)) {
            is ResultLoading -> packageDetailData.postValue(result)
            is ResultFailed -> packageDetailData.postValue(result)
            is ResultSuccess -> packageDetailData.postValue(result)
        }
    }

    fun purchasePackage(packageId: String) {
        // Only the package id goes into the request; the outcome reaches purchasePackage as a
        // Result<Boolean>.
        val request = PurchaseDiscountPackageRequest(packageId)
        viewModelScope.launch {
            PurchaseDiscountPackageCoroutine(request)
        }
    }

    private suspend fun PurchaseDiscountPackageCoroutine(request: PurchaseDiscountPackageRequest) = withContext(Dispatchers.IO) {
        when (val result = purchaseDiscountPackageUseCase.execute(request)) {
            is ResultLoading -> purchasePackageData.postValue(result)
            is ResultFailed -> purchasePackageData.postValue(result)
            is ResultSuccess -> purchasePackageData.postValue(result)
        }
    }
}
