/*
 * Runs as a coroutine body. It loads discount banners into the view model's adapter and then
 * restarts discount-code loading from page 0.
 */
package unnamed

import com.melnevex.garvato.flow.discountcode.viewmodel.MyDiscountCodeViewModel
import com.melnevex.garvato.models.data.MyDiscountBanner
import com.melnevex.garvato.models.response.DiscountCodeBannerResponse
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope

class LoadDiscountBannersRoutine(val viewModel: MyDiscountCodeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.fetchDiscountBannersUseCase.execute()
        if (result is ResultSuccess) {
            val item = result.item as List<*>?
            viewModel.itemAdapter.clear()
            if (item != null && item.isNotEmpty()) {
                viewModel.itemAdapter.add(MyDiscountBanner(item[0] as DiscountCodeBannerResponse))
            }
        } else if (result !is ResultFailed && result is ResultLoading) {
        }
        // The page reset and code fetch run whatever the banner result was.
        viewModel.currentPage = 0
        viewModel.fetchDiscountCodes()
    }
}
