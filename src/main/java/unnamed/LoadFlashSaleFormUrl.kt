package unnamed

import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.flow.helpcenter.viewmodel.HelpCenterViewModel
import kotlinx.coroutines.flow.update

suspend fun HelpCenterViewModel.LoadFlashSaleFormUrl() {

    mutableFlashSaleApplicationUrlState.update { UiState.Loading() }
    // Exceptions from the use case are caught, and only a success moves the state past Loading.
    runCatching {
        getFlashSaleFormUrlUseCase.execute()
    }.onSuccess { flashSaleFormUrl ->
        this@LoadFlashSaleFormUrl.flashSaleFormUrl = flashSaleFormUrl
        mutableFlashSaleApplicationUrlState.update { UiState.Update(this@LoadFlashSaleFormUrl.flashSaleFormUrl) }
    }
}
