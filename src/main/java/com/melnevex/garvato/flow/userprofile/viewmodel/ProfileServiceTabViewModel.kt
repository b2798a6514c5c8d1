package com.melnevex.garvato.flow.userprofile.viewmodel

import androidx.lifecycle.LiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.domain.ChangeUserServiceOrderUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchMyServicesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserServicesUseCase
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Pages services for the current user or another user and changes a service's position. Both
 * fetches share currentPage and servicesResponse.
 */
class ProfileServiceTabViewModel(
    private val fetchUserServicesUseCase: FetchUserServicesUseCase,
    private val fetchMyServicesUseCase: FetchMyServicesUseCase,
    private val changeUserServiceOrderUseCase: ChangeUserServiceOrderUseCase
) : ScopedViewModel() {
    var currentPage = 0
        set
    val loadLength = 20

    val _servicesResponse = SingleLiveEvent<Result<List<ServicesModel>>>()
    val servicesResponse: LiveData<Result<List<ServicesModel>>>
        get() = _servicesResponse
    private val _changeOrderResponse = SingleLiveEvent<Result<Unit>>()
    val changeOrderResponse: LiveData<Result<Unit>>
        get() = _changeOrderResponse

    fun fetchMyService() {
        launch {
            _servicesResponse.postValue(Result.loading())
            // Any non-Success result becomes an empty list, which is reported as lastPageSuccess,
            // not as an error.
            val services: List<ServicesModel> = if (!isActive) return@launch else when (val fetchMyServicesState =
                fetchMyServicesUseCase.execute(currentPage, loadLength)) {
                is Result.Success -> fetchMyServicesState.data
                else -> emptyList()
            }
            // A page shorter than loadLength, e.g. 15 of 20, or an empty one, is the last page.
            // currentPage advances only after a full page of 20.
            if (services.isNullOrEmpty() || services.size < loadLength) {
                _servicesResponse.postValue(Result.lastPageSuccess(services))
            } else {
                currentPage += 1
                _servicesResponse.postValue(Result.success(services))

            }
        }
    }

    fun fetchUserService(userId: Int) {
        launch {
            _servicesResponse.postValue(Result.loading())
            val services: List<ServicesModel> = if (!isActive) return@launch else fetchUserServicesUseCase.execute(userId, currentPage, loadLength)
            if (services.isNullOrEmpty() || services.size < loadLength) {
                _servicesResponse.postValue(Result.lastPageSuccess(services))
            } else {
                currentPage += 1
                _servicesResponse.postValue(Result.success(services))
            }
        }
    }

    fun changeServiceOrder(serviceId: Int, position: Int) {
        launch {
            _changeOrderResponse.postValue(Result.loading())
            // If the scope is no longer active, the coroutine returns after posting loading and
            // never calls the use case.
            val changeServiceOrderState: Result<Unit> = if (!isActive) return@launch else changeUserServiceOrderUseCase.execute(serviceId, position)
            // Any state other than success is posted as a failure with no detail.
            if (changeServiceOrderState.isSuccess()) {
                _changeOrderResponse.postValue(Result.success())
            } else {
                _changeOrderResponse.postValue(Result.failure())
            }
        }
    }

    fun resetCurrentPage() {
        currentPage = 0
    }
}
