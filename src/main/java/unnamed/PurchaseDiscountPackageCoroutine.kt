/*
 * Suspend lambda that runs a discount-package purchase and publishes its progress through the view
 * model's purchasePackageData.
 */
package unnamed

import com.melnevex.garvato.flow.discountcode.viewmodel.PackageDiscountDetailViewModel
import com.melnevex.garvato.models.request.PurchaseDiscountPackageRequest
import com.melnevex.garvato.utils.ResultLoading
import kotlinx.coroutines.CoroutineScope

internal class PurchaseDiscountPackageCoroutine(
	private val model: PackageDiscountDetailViewModel,
	private val request: PurchaseDiscountPackageRequest
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Loading is posted before the use case suspends, so observers see progress first.
		model.purchasePackageData.postValue(ResultLoading)
		val response = model.purchaseDiscountPackageUseCase.execute(request)
		// postValue hands the response to the main thread, so this works from any dispatcher.
		model.purchasePackageData.postValue(response)
	}
}
