/*
 * Returns whatever the view model's banner-items use case produces.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel

internal suspend fun WidgetViewModel.getBannerItems() = getBannerItemsUseCase.execute()
