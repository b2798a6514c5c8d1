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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HelpCenterViewModel(
    private val loadHelpCenterBannersUseCase: LoadHelpCenterBannersUseCase,
    private val getFlashSaleFormUrlUseCase: GetFlashSaleFormUrlUseCase,
    private val prepareUserSupportUseCase: PrepareUserSupportUseCase
) : ViewModel() {

    /**
     * Banners, user support and flash sale URL each keep their own state. Loading one never resets
     * the others.
     */
    private val mutableBannersState =
        MutableStateFlow<UiState<List<BannerModel>>>(UiState.Initial())
    /**
     * Exposed read-only so only this view model writes the value.
     */
    val bannersState: StateFlow<UiState<List<BannerModel>>> = mutableBannersState.asStateFlow()

    private val mutableUserSupportState =
        MutableStateFlow<UiState<UserSupportModel>>(UiState.Initial())
    val userSupportState: StateFlow<UiState<UserSupportModel>> = mutableUserSupportState.asStateFlow()

    private val mutableFlashSaleApplicationUrlState =
        MutableStateFlow<UiState<String>>(UiState.Initial())
    val flashSaleApplicationUrlSate: StateFlow<UiState<String>> =
        mutableFlashSaleApplicationUrlState.asStateFlow()

    /**
     * Readable from outside but only assignable here. Starts null until assigned.
     */
    var flashSaleFormUrl: String? = null
        private set

    /**
     * Each call replaces the banner state with the use case's latest result.
     */
    fun loadBanners() {
        viewModelScope.dispatch {
            mutableBannersState.value = loadHelpCenterBannersUseCase()
        }
    }

    /**
     * The result goes into the state flow, not into flashSaleFormUrl.
     */
    fun loadFlashSaleFormUrl() {
        viewModelScope.dispatch {
            mutableFlashSaleApplicationUrlState.value = getFlashSaleFormUrlUseCase()
        }
    }

    fun prepareUserSupport() {
        viewModelScope.dispatch {
            mutableUserSupportState.value = prepareUserSupportUseCase()
        }
    }
}
