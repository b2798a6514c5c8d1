/*
 * Fetches live categories in the view model scope and stores them with Paper under a fixed key; a
 * failure triggers getLiveCategory again.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.flow.home.viewmodel.MainActivityViewModel
import io.paperdb.Paper
import kotlinx.coroutines.launch

fun loadLiveCategory(viewModel: MainActivityViewModel) {
        viewModel.viewModelScope.launch {
            runCatching {
                Paper.book().write(
                    "live_category_list",
                    viewModel.getLiveCategoryUseCase.execute(false)
                )
            }.onFailure {
                // retry a limited number of times
                if (viewModel.pendingRequestCount < 5) {
                    viewModel.getLiveCategory()
                    // The counter is only increased here, so once it reaches 5 this path stops
                    // retrying.
                    viewModel.pendingRequestCount++
                }
            }
        }
    }
