/*
 * Pages through services, 20 per request, for the current user or another user, using one shared
 * currentPage and one event stream. It also moves a service to a new position. Each fetch posts
 * Loading, then either a ResultFailed unchanged or a Success holding the page's list. currentPage
 * advances only on a full page. changeServiceOrder reports Loading and then a Success or a generic
 * failure on its own stream.
 */
package com.melnevex.garvato.flow.userprofile.viewmodel

import androidx.lifecycle.LiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.domain.ChangeUserServiceOrderUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchMyServicesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserServicesUseCase
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.getItemOrNull
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ProfileServiceTabViewModel(
    val fetchUserServicesUseCase: FetchUserServicesUseCase,
    val fetchMyServicesUseCase: FetchMyServicesUseCase,
    val changeUserServiceOrderUseCase: ChangeUserServiceOrderUseCase
) : ScopedViewModel() {
    var currentPage = 0
        /**
         * The setter is public, so callers can move the page directly as well as through
         * resetCurrentPage.
         */
        set
    val loadLength = 20

    val _servicesResponse = SingleLiveEvent<Result<List<ServicesModel>>>()
    val servicesResponse: LiveData<Result<List<ServicesModel>>>
        get() = _servicesResponse
    internal val _changeOrderResponse = SingleLiveEvent<Result<Unit>>()
    val changeOrderResponse: LiveData<Result<Unit>>
        get() = _changeOrderResponse

    fun fetchMyService() {
        launch {
            _servicesResponse.postValue(ResultLoading)
            // A failed result is posted as is; any other non-Success result becomes an empty list,
            // which is reported as lastPageSuccess.
            val services: List<ServicesModel> = if (!isActive) return@launch else when (val fetchMyServicesState =
                fetchMyServicesUseCase.execute(UserServiceRequest(page = currentPage, length = loadLength))) {
                is ResultSuccess -> fetchMyServicesState.item ?: emptyList()
                is ResultFailed -> {
                    // Only ResultFailed ends the fetch early. Other non-success kinds fall through
                    // to the empty-list branch and are posted as an empty Success.
                    _servicesResponse.postValue(fetchMyServicesState)
                    return@launch
                }
                else -> emptyList()
            }
            // For example, 20 services at page 0 move currentPage to 1. A page of 19 or 0 services
            // keeps it, so the next call repeats that page.
            if (services.isNullOrEmpty() || services.size < loadLength) {
                _servicesResponse.postValue(ResultSuccess(services))
            } else {
                currentPage += 1
                _servicesResponse.postValue(ResultSuccess(services))

            }
        }
    }

    fun fetchUserService(userId: Int) {
        launch {
            _servicesResponse.postValue(ResultLoading)
            // A result that is not ResultFailed goes through getItemOrNull, so any other
            // non-success kind also yields an empty list.
            val services: List<ServicesModel> = if (!isActive) return@launch else when (val fetchUserServicesState =
                fetchUserServicesUseCase.execute(UserServiceRequest(userId, page = currentPage, length = loadLength))) {
                is ResultFailed -> {
                    _servicesResponse.postValue(fetchUserServicesState)
                    return@launch
                }
                else -> fetchUserServicesState.getItemOrNull() ?: emptyList()
            }
            // Same full-page rule as fetchMyService.
            if (services.isNullOrEmpty() || services.size < loadLength) {
                _servicesResponse.postValue(ResultSuccess(services))
            } else {
                currentPage += 1
                _servicesResponse.postValue(ResultSuccess(services))
            }
        }
    }

    fun changeServiceOrder(serviceId: Int, position: Int) {
        launch {
            _changeOrderResponse.postValue(ResultLoading)
            // The service id and target position are passed straight to the use case, without
            // checking the range here.
            val changeServiceOrderState: Result<Unit> = if (!isActive) return@launch else changeUserServiceOrderUseCase.execute(serviceId, position)
            if (changeServiceOrderState is ResultSuccess) {
                _changeOrderResponse.postValue(ResultSuccess(Unit))
            } else {
                // Any non-success becomes a ResultFailed with a new Exception, which drops the
                // original error.
                _changeOrderResponse.postValue(ResultFailed(Exception()))
            }
        }
    }

    fun resetCurrentPage() {
        currentPage = 0
    }
}
