/*
 * Loads banner items for the widget view model, posting a loading state first and then the outcome
 * produced by handleException.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import com.melnevex.garvato.utils.ResultLoading

internal suspend fun WidgetViewModel.loadBannerItems() {
    _bannerItemListLiveData.postValue(ResultLoading)
    val result = handleException { getBannerItemsUseCase.execute() }
    _bannerItemListLiveData.postValue(result)
}
