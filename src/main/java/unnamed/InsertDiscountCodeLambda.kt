/*
 * Runs one discount-code insert: posts a loading marker to the view model's live data, then
 * executes the use case with the stored request and posts its response.
 */
package unnamed

import com.melnevex.garvato.flow.discountcode.viewmodel.MyDiscountCodeViewModel
import com.melnevex.garvato.models.request.InsertDiscountCodeRequest
import com.melnevex.garvato.utils.ResultLoading

class InsertDiscountCodeLambda(
    private val viewModel: MyDiscountCodeViewModel
    , private val request: InsertDiscountCodeRequest
) {

    suspend fun invoke() {
        viewModel.insertDiscountCodeData.postValue(ResultLoading)
        val response =
            viewModel.insertDiscountCodeUseCase.execute(request)
        viewModel.insertDiscountCodeData.postValue(response)
    }
}
