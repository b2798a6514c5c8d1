/*
 * Builds the row list for a discount-code screen and loads its data off the main thread.
 * resetCurrentPage reloads banners, which clears itemAdapter, adds the banners and then fetches
 * codes for serviceId and currentPage. The page result is only posted to discountCodes; its rows
 * are added when mapItemToAdapter is called with it. insertDiscountCode posts to
 * insertDiscountCode, and mapInsertItemToAdapter places the new code below a leading banner.
 */
package com.melnevex.garvato.flow.discountcode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountBannersUseCase
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountCodesUseCase
import com.melnevex.garvato.flow.discountcode.domain.InsertDiscountCodeUseCase
import com.melnevex.garvato.models.data.BaseMyDiscountCodeData
import com.melnevex.garvato.models.data.MyDiscountBanner
import com.melnevex.garvato.models.data.MyDiscountCode
import com.melnevex.garvato.models.data.MyDiscountLayoutDivider
import com.melnevex.garvato.models.request.InsertDiscountCodeRequest
import com.melnevex.garvato.models.response.DiscountCodeListResponse
import com.melnevex.garvato.services.model.enums.DiscountCodeStatus
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyDiscountCodeViewModel(
    val fetchDiscountBannersUseCase: FetchDiscountBannersUseCase,
    val fetchDiscountCodesUseCase: FetchDiscountCodesUseCase,
    val insertDiscountCodeUseCase: InsertDiscountCodeUseCase
) : ScopedViewModel() {

    /**
     * Sent with every code fetch and insert request, as text for inserts, so it must be set before
     * those run; otherwise 0 is sent.
     */
    var serviceId = 0
    internal var currentPage = 0
    /**
     * Holds banners, codes and the divider alike, so its size is the row count, not the code
     * count.
     */
    val itemAdapter = arrayListOf<BaseMyDiscountCodeData>()

    val discountCodesData = MutableLiveData<Result<List<DiscountCodeListResponse>>>()
    val discountCodes: LiveData<Result<List<DiscountCodeListResponse>>>
        get() = discountCodesData

    val insertDiscountCodeData = MutableLiveData<Result<DiscountCodeListResponse>>()
    val insertDiscountCode: LiveData<Result<DiscountCodeListResponse>>
        get() = insertDiscountCodeData

    /**
     * Stays true across pages once the divider is placed, so later pages add no second one; only
     * resetCurrentPage clears it.
     */
    private var invalidDividerAdded = false

    fun fetchDiscountBanners() {
        viewModelScope.launch {
            LoadDiscountBannersRoutine()
        }
    }

    fun getCurrentPage(): Int {
        return currentPage
    }

    fun resetCurrentPage() {
        currentPage = 0
        invalidDividerAdded = false
        fetchDiscountBanners()
    }

    fun reloadCurrentPage() {
        fetchDiscountCodes()
    }

    fun setCurrentPage(page: Int) {
        // Only page 1 is guarded. Example: 1 banner plus 15 codes gives size 16 < 20, so the
        // request is dropped and currentPage is unchanged; pages 2 and up always fetch.
        if (page == 1 && itemAdapter.size < 20) {
            return
        } else {
            currentPage = page
            fetchDiscountCodes()
        }
    }

    fun fetchDiscountCodes() {
        viewModelScope.launch {
            DiscountCodeFetchLambda()
        }
    }

    private suspend fun LoadDiscountBannersRoutine() {
        val result = withContext(Dispatchers.IO) {
            fetchDiscountBannersUseCase.execute()
        }
        // Clearing happens after the banner call returns, whatever its result, so a failed banner
        // fetch still empties the list before codes are fetched.
        itemAdapter.clear()
        if (result is ResultSuccess) {
            result.item?.forEach { banner ->
                itemAdapter.add(MyDiscountBanner(banner))
            }
        }
        fetchDiscountCodes()
    }

    private suspend fun DiscountCodeFetchLambda() =
        withContext(Dispatchers.IO) {
            // Loading, failure and success results are posted unchanged; postValue is needed
            // because this runs on the IO dispatcher, and currentPage is read at run time.
            discountCodesData.postValue(fetchDiscountCodesUseCase.execute(serviceId, currentPage))
        }

    fun mapInsertItemToAdapter(item: DiscountCodeListResponse) {
        // Only index 0 is checked: the new code goes right after the first row when that row is a
        // banner, otherwise at the very top.
        if (itemAdapter.isNotEmpty() && itemAdapter[0] is MyDiscountBanner) {
            itemAdapter.add(1, MyDiscountCode(item))
        } else {
            itemAdapter.add(0, MyDiscountCode(item))
        }
    }

    fun mapItemToAdapter(items: List<DiscountCodeListResponse>, isForUse: Boolean) {
        // Example for in-use lists: a non-invalid code followed by two INVALID ones gives Code,
        // Divider, Code, Code. With isForUse false no divider is added.
        if (isForUse) {
            items.forEach { item ->
                if (item.status != null &&
                    item.status == DiscountCodeStatus.INVALID.value &&
                    !invalidDividerAdded
                ) {
                    invalidDividerAdded = true
                    itemAdapter.add(MyDiscountLayoutDivider())
                }
                itemAdapter.add(MyDiscountCode(item))
            }
        } else {
            items.forEach { item ->
                itemAdapter.add(MyDiscountCode(item))
            }
        }
    }

    fun insertDiscountCode(code: String) {
        val request = InsertDiscountCodeRequest(code, serviceId.toString())
        viewModelScope.launch {
            InsertDiscountCodeLambda(request)
        }
    }

    private suspend fun InsertDiscountCodeLambda(request: InsertDiscountCodeRequest) =
        withContext(Dispatchers.IO) {
            when (val result = insertDiscountCodeUseCase.execute(request)) {
                is ResultLoading -> insertDiscountCodeData.postValue(result)
                is ResultFailed -> insertDiscountCodeData.postValue(result)
                is ResultSuccess -> {
                    // A success with a null item is replaced by an empty DiscountCodeListResponse,
                    // so observers never get a null item on success.
                    insertDiscountCodeData.postValue(
                        ResultSuccess(
                            result.item ?: DiscountCodeListResponse()
                        )
                    )
                }
            }
        }

    companion object
}
