/*
 * Loads one package's discount detail into packageDetailData. ResultLoading is posted first, so
 * observers can show progress until the use case result replaces it.
 */
package unnamed

import com.melnevex.garvato.flow.discountcode.viewmodel.PackageDiscountDetailViewModel
import com.melnevex.garvato.utils.ResultLoading

internal class PackageDiscountDetailLoader(
    private val model: PackageDiscountDetailViewModel,
    private val packageId: String
) {

    suspend fun load() {
        model.packageDetailData.postValue(ResultLoading)
        val result = model.fetchDiscountPackageDetailUseCase.execute(packageId)
        model.packageDetailData.postValue(result)
    }
}
