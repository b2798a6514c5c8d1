package unnamed

import com.melnevex.garvato.flow.discountcode.viewmodel.MyDiscountCodeViewModel
import com.melnevex.garvato.utils.ResultLoading

/** Posts the loading state, then the result of fetching the current page of discount codes. */
class FetchDiscountCodesLambda(val viewModel: MyDiscountCodeViewModel) {
    suspend operator fun invoke() {
        // Loading is posted before the fetch so observers see it first. postValue allows this to
        // run off the main thread.
        viewModel.discountCodesData.postValue(ResultLoading)

        val fDiscountCodesUseCase = viewModel.fetchDiscountCodesUseCase
        val serviceId = viewModel.serviceId
        val i = viewModel.currentPage
        val result = fDiscountCodesUseCase.execute(serviceId, i)
        viewModel.discountCodesData.postValue(result)
    }
}
