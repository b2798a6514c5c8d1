/*
 * Runs the service-filter use cases in viewModelScope and publishes each outcome as a
 * ResultResponse on LiveData. getServiceAndCategoryData loads services and categories together
 * into serviceAndCategoryLiveData. getServiceFilterList reloads only the services into
 * serviceListLiveData. Observers reach these through getServiceListAndCategory and getServiceList.
 * Both paths catch every Throwable and turn it into an Error with code 0 and the exception
 * message, or an empty string when the message is null.
 */
package com.melnevex.garvato.flow.fortune.servicefilter.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.search.data.model.Error
import com.melnevex.garvato.flow.fortune.servicefilter.data.model.request.ServiceFilterRequest
import com.melnevex.garvato.flow.fortune.servicefilter.data.model.response.ServiceListAndCategoryData
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceAndCategoryUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceFilterListUseCase
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel

import kotlinx.coroutines.launch

class ServiceFilterViewModel(
    val getServiceAndCategoryUseCase: GetServiceAndCategoryUseCase,
    val getServiceFilterListUseCase: GetServiceFilterListUseCase
) : ViewModel() {

    val serviceAndCategoryLiveData = MutableLiveData<ResultResponse<ServiceListAndCategoryData>>()
    /**
     * Private backing field that is exposed only through getServiceList.
     */
    private val serviceListLiveData = MutableLiveData<ResultResponse<List<ShortServiceModel>>>()
    fun getServiceAndCategoryData(serviceFilterRequest: ServiceFilterRequest) {
        // Each call starts its own coroutine, so overlapping requests may finish in any order, and
        // the last one to post wins.
        viewModelScope.launch {
            try {
                val data = getServiceAndCategoryUseCase.execute(serviceFilterRequest)
                // postValue lets the result be set from any thread. Several quick posts may reach
                // observers as only the latest value.
                serviceAndCategoryLiveData.postValue(
                    ResultResponse.Success(
                        data
                    )
                )
            } catch (ex: Throwable) {
                serviceAndCategoryLiveData.postValue(
                    ResultResponse.Error(Error(0, ex.message.orEmpty()))
                )
            }
        }
    }

    fun getServiceFilterList(serviceFilterRequest: ServiceFilterRequest){
        viewModelScope.launch {
            try {
                val data = getServiceFilterListUseCase.execute(serviceFilterRequest)
                // Only the service list is refreshed here, and the categories already in
                // serviceAndCategoryLiveData stay as they were.
                serviceListLiveData.postValue(
                    ResultResponse.Success(
                        data
                    )
                )
            } catch (ex: Throwable) {
                serviceListLiveData.postValue(
                    ResultResponse.Error(Error(0, ex.message.orEmpty()))
                )
            }
        }
    }

    /**
     * Returns the MutableLiveData itself rather than a read-only LiveData type.
     */
    fun getServiceList() = serviceListLiveData
    fun getServiceListAndCategory() = serviceAndCategoryLiveData
}
