/*
 * Loads three independent pieces of help-center data (banners, the flash-sale form URL and user
 * support info), each into its own UiState flow that starts at Initial. Every load method first
 * sets Loading, then Update with the result or Error with the failure, and the methods can be
 * called in any order or repeatedly. Each call overwrites its flow's previous state. The
 * flash-sale URL is also kept in flashSaleFormUrl, so it can be read without collecting the flow.
 */
package com.melnevex.garvato.flow.helpcenter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.helpcenter.domain.GetFlashSaleFormUrlUseCase
import com.melnevex.garvato.flow.helpcenter.domain.LoadHelpCenterBannersUseCase
import com.melnevex.garvato.flow.helpcenter.domain.PrepareUserSupportUseCase
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.utils.onFailure
import com.melnevex.garvato.utils.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HelpCenterViewModel(
    val loadHelpCenterBannersUseCase: LoadHelpCenterBannersUseCase,
    val getFlashSaleFormUrlUseCase: GetFlashSaleFormUrlUseCase,
    val prepareUserSupportUseCase: PrepareUserSupportUseCase
) : ViewModel() {

    val mutableBannersState =
        MutableStateFlow<UiState<List<BannerModel>>>(UiState.Initial())
    val bannersState: StateFlow<UiState<List<BannerModel>>> = mutableBannersState.asStateFlow()

    val mutableUserSupportState =
        MutableStateFlow<UiState<UserSupportModel>>(UiState.Initial())
    val userSupportState: StateFlow<UiState<UserSupportModel>> = mutableUserSupportState.asStateFlow()

    val mutableFlashSaleApplicationUrlState =
        MutableStateFlow<UiState<String?>>(UiState.Initial())
    val flashSaleApplicationUrlSate: StateFlow<UiState<String?>> =
        mutableFlashSaleApplicationUrlState.asStateFlow()

    /**
     * Written only by a successful loadFlashSaleFormUrl, which can also store null. A failed load
     * leaves the previous value in place.
     */
    var flashSaleFormUrl: String? = null
        set

    fun loadBanners() {
        viewModelScope.dispatch {
            mutableBannersState.value = UiState.Loading()
            // The result is handled with the project's onSuccess/onFailure helpers, not with
            // runCatching. A null success value is published as an empty list, so observers of an
            // Update never get null banners.
            loadHelpCenterBannersUseCase.execute().onSuccess { result ->
                mutableBannersState.value = UiState.Update(result ?: listOf())
            }.onFailure { error ->
                mutableBannersState.value = UiState.Error(error)
            }
        }
    }

    /**
     * The result goes into the state flow and into flashSaleFormUrl.
     */
    fun loadFlashSaleFormUrl() {
        viewModelScope.dispatch {
            mutableFlashSaleApplicationUrlState.value = UiState.Loading()
            // Exceptions from the use case are caught and published as UiState.Error.
            runCatching {
                getFlashSaleFormUrlUseCase.execute()
            }.onSuccess { url ->
                flashSaleFormUrl = url
                // The field is written before the flow, so a collector reacting to this Update
                // reads the same URL from flashSaleFormUrl. The value may be null if the use case
                // returns no URL.
                mutableFlashSaleApplicationUrlState.value = UiState.Update(url)
            }.onFailure { error ->
                mutableFlashSaleApplicationUrlState.value = UiState.Error(error)
            }
        }
    }

    fun prepareUserSupport() {
        viewModelScope.dispatch {
            mutableUserSupportState.value = UiState.Loading()
            // Same Loading, then Update or Error sequence as loadFlashSaleFormUrl. Any exception
            // thrown by execute becomes Error instead of escaping the coroutine.
            runCatching {
                prepareUserSupportUseCase.execute()
            }.onSuccess {
                mutableUserSupportState.value = UiState.Update(it)
            }.onFailure {
                mutableUserSupportState.value = UiState.Error(it)
            }
        }
    }
}
