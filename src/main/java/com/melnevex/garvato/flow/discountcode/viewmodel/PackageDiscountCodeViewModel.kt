/*
 * Loads discount packages one page at a time and posts each Result to discountPackages. itemCount
 * keeps the size of the last successful page so setCurrentPage can skip page 1 when page 0 was
 * short; resetCurrentPage clears both values and refetches page 0.
 */
package com.melnevex.garvato.flow.discountcode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountPackagesUseCase
import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PackageDiscountCodeViewModel(
    val fetchDiscountPackagesUseCase: FetchDiscountPackagesUseCase
) : ScopedViewModel() {

    var currentPage = 0
        private set
    /**
     * Written before the success is posted, so an observer already sees the new count; loading and
     * failure results leave it unchanged, and a null item counts as 0.
     */
    var itemCount = 0

    val discountPackagesData = MutableLiveData<Result<List<DiscountPackageResponse>>>()
    val discountPackages: LiveData<Result<List<DiscountPackageResponse>>>
        get() = discountPackagesData

    fun isLoadedStarterPage(): Boolean {
        return currentPage == 0
    }

    fun resetCurrentPage() {
        currentPage = 0
        itemCount = 0
        fetchPackages()
    }

    fun setCurrentPage(page: Int) {
        // Example: page 0 returned 12 packages, so itemCount is 12 < 20 and a request for page 1
        // is dropped with currentPage unchanged. Other pages always fetch.
        if (page == 1 && itemCount < 20) {
            return
        } else {
            currentPage = page
            fetchPackages()
        }
    }

    fun fetchPackages() {
        viewModelScope.launch {
            FetchDiscountPackagesTask()
        }
    }

    private suspend fun FetchDiscountPackagesTask() = withContext(Dispatchers.IO) {
        when (val result = fetchDiscountPackagesUseCase.execute(currentPage)) {
            is ResultLoading -> discountPackagesData.postValue(result)
            is ResultFailed -> discountPackagesData.postValue(result)
            is ResultSuccess -> {
                itemCount = result.item?.size ?: 0
                discountPackagesData.postValue(result)
            }
        }
    }

    companion object
}
