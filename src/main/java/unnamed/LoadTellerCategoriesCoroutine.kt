/*
 * Loads teller categories inside handleException and routes the wrapped result: success posts the
 * list to the LiveData, and failure goes to processError.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.home.viewmodel.TellerCategoriesViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

@Suppress("UNCHECKED_CAST") suspend fun TellerCategoriesViewModel.loadTellerCategoriesCoroutine() {
    val result = handleException { loadTellerCategories() }
    // A loading result posts nothing, which leaves the LiveData unchanged.
    when (result) {
        is ResultSuccess -> _getTellerLiveData.postValue(result.item as List<Nothing>)
        is ResultFailed -> processError(result.failed)
        is ResultLoading -> Unit
    }
}
