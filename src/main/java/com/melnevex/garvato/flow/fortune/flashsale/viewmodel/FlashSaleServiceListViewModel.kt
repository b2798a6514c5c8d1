/*
 * Loads one page of flash-sale services for a list screen and publishes the outcome through
 * LiveData. refreshData resets the page to 0 and raises the clearing flag before calling
 * fetchFlashSaleServices. That method launches a coroutine in the view model's scope, checks
 * connectivity, fetches the current page and posts either the list or an error message. The
 * clearing flag decides which message an empty result produces.
 */
package com.melnevex.garvato.flow.fortune.flashsale.viewmodel

import com.melnevex.garvato.utils.getItemOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.R
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.fortune.flashsale.domain.FetchFlashSaleServiceListUseCase
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.utils.LocalizedStringHelper
import com.melnevex.garvato.utils.NetworkHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlashSaleServiceListViewModel(
    private val networkHelper: NetworkHelper,
    private val localizedStringHelper: LocalizedStringHelper,
    private val fetchFlashSaleServiceListUseCase: FetchFlashSaleServiceListUseCase
) : ScopedViewModel() {

    private val _isClearingData = MutableLiveData<Boolean>()
    val isClearingData: LiveData<Boolean> get() = _isClearingData
    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> get() = _isRefreshing
    private val _flashSaleServices = MutableLiveData<List<WidgetServiceFlashSaleModel>>()
    val flashSaleServices: LiveData<List<WidgetServiceFlashSaleModel>> get() = _flashSaleServices
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage
    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> get() = _error

    val pageSize = 20
    /**
     * Page index sent with each fetch; refreshData resets it to 0 and nothing here advances it, so
     * a caller paging forward must set it before calling fetchFlashSaleServices.
     */
    var page: Int = 0
    var isRecheckFlashSale: Boolean = false
        private set

    /**
     * Returns the launched Job so the caller can wait for or cancel the fetch; when offline only
     * the network message is posted, and neither isRefreshing nor the recheck flag changes.
     */
    fun fetchFlashSaleServices(isRecheckFlashSale: Boolean = false): Job = launch {
        if (networkHelper.isNetworkAvailable()) {
            _isRefreshing.postValue(true)
            // The qualified this is needed because the parameter of the same name shadows the
            // property.
            this@FlashSaleServiceListViewModel.isRecheckFlashSale = isRecheckFlashSale
            // A null result from getItemOrNull becomes an empty list, so a failed call and an
            // empty page both fall through to the message branches below.
            val fetchedList =
                fetchFlashSaleServiceListUseCase.fetchFlashSaleList(page, pageSize).getItemOrNull().orEmpty()

            if (fetchedList.isNotEmpty()) {
                _flashSaleServices.postValue(fetchedList)
            } else if (_isClearingData.value == true) {
                _isClearingData.postValue(false)
                _errorMessage.postValue("No service left")
            } else {
                _errorMessage.postValue(
                    localizedStringHelper.getString(
                        R.string.daily_telling_limit_routine_subtitle_general,
                        "",
                        ""
                    )
                )
            }
            _isRefreshing.postValue(false)
        } else {
            _errorMessage.postValue(
                localizedStringHelper.getString(
                    R.string.general_error_message_network_not_stable,
                    "",
                    ""
                )
            )
        }
    }

    fun refreshData(isRecheckFlashSale: Boolean = false) {
        this.isRecheckFlashSale = isRecheckFlashSale
        page = 0
        // setValue rather than postValue, so the flag is already true when the launched coroutine
        // checks it; like any setValue this call must run on the main thread.
        _isClearingData.value = true
        fetchFlashSaleServices(isRecheckFlashSale)
    }

    companion object
}
