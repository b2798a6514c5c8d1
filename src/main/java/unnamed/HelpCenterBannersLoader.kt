/*
 * Loads help center banners, setting the banner state to Loading and then to Update on success or
 * Error on failure.
 */
package unnamed

import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.flow.helpcenter.viewmodel.HelpCenterViewModel

suspend fun HelpCenterViewModel.loadHelpCenterBanners() {
    mutableBannersState.value = UiState.Loading()
    // A null success result is shown as an empty list.
    loadHelpCenterBannersUseCase.execute().onSuccess { result ->
        mutableBannersState.value = UiState.Update(result ?: listOf())
    }.onFailure { error ->
        mutableBannersState.value = UiState.Error(error)
    }
}
