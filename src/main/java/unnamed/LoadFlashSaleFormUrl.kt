/*
 * Loads the flash-sale form URL. It publishes Loading first, then either Update with the URL or
 * Error with the thrown cause.
 */
package unnamed

import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.flow.helpcenter.viewmodel.HelpCenterViewModel
import kotlinx.coroutines.flow.update

suspend fun HelpCenterViewModel.LoadFlashSaleFormUrl() {

    mutableFlashSaleApplicationUrlState.update { UiState.Loading() }
    // Exceptions from the use case are caught and published as UiState.Error.
    runCatching {
        getFlashSaleFormUrlUseCase.execute()
    }.onSuccess { flashSaleFormUrl ->
        this@LoadFlashSaleFormUrl.flashSaleFormUrl = flashSaleFormUrl
        mutableFlashSaleApplicationUrlState.update { UiState.Update(this@LoadFlashSaleFormUrl.flashSaleFormUrl) }
    }.onFailure { error ->
        mutableFlashSaleApplicationUrlState.update { UiState.Error(error) }
    }
}
