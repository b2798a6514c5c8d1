/*
 * Holds the arguments of one paged village query so that it can be run later as a suspend call.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.enums.VillageSortOption
import com.melnevex.garvato.flow.village.repository.VillageRepository

internal class FetchVillagesLambda(
    val repository: VillageRepository,
    val page: Int,
    val pageSize: Int,
    val sortOption: VillageSortOption,
    val periodOption: VillagePeriodOption,
    val filterFlag: Boolean,
) {
    /**
     * The sort and period options are sent as their value fields, and the service response is
     * passed through convertToResult.
     */
    suspend operator fun invoke() =
        this.repository.villageService.getVillages(
            page,
            pageSize,
            sortOption.value,
            periodOption.value,
            filterFlag,
        ).convertToResult()
}
