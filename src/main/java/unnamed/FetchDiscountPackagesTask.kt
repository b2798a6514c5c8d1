/*
 * Loads the current page of discount packages. It posts a loading state to the LiveData first, and
 * then whatever result the use case returns.
 */
package unnamed

import com.melnevex.garvato.flow.discountcode.viewmodel.PackageDiscountCodeViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

internal suspend fun PackageDiscountCodeViewModel.fetchDiscountPackagesTask() {
    discountPackagesData.postValue(ResultLoading)
    val fetchDiscountPackagesResult = fetchDiscountPackagesUseCase.execute(currentPage)

    when (fetchDiscountPackagesResult) {
        is ResultSuccess -> {
            // On success, itemCount records the page size, or 0 when the item list is null.
            itemCount = fetchDiscountPackagesResult.item?.size ?: 0
        }
        is ResultFailed -> {}
        is ResultLoading -> {}
        else -> {}
    }
    // Every result type is posted, so observers also receive failures.
    discountPackagesData.postValue(fetchDiscountPackagesResult)
}
