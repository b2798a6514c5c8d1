/*
 * Adapts an Error callback into a view model update by wrapping each received error in
 * ResultResponse.Error and storing it in liveCategoryResult.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.view.viewmodel.LiveCategoryViewModel
import com.melnevex.garvato.flow.search.data.model.Error

class LiveCategoryErrorHandler(
    private val viewModel: LiveCategoryViewModel
) : ((Error) -> Unit) {

    override fun invoke(error: Error) {
        viewModel.liveCategoryResult.value = ResultResponse.Error(error)
    }
}
