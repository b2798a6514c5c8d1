/*
 * Sets Loading, runs the support use case, then sets Update with its result or Error with whatever
 * it threw.
 */
package unnamed

import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.flow.helpcenter.viewmodel.HelpCenterViewModel

suspend fun HelpCenterViewModel.fetchUserSupport(){
        mutableUserSupportState.value = UiState.Loading()
        runCatching {
            prepareUserSupportUseCase.execute()
        }.onSuccess {
            mutableUserSupportState.value = UiState.Update(it)
        }.onFailure {
            mutableUserSupportState.value = UiState.Error(it)
        }
    }
