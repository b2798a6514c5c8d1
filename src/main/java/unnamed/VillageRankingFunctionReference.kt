/*
 * Routes a value to the village ranking fragment by type: 0 casts it to Result for
 * handleGetVillagesResult, and any other type casts it to Village for the current user bottom
 * sheet.
 */
package unnamed

import com.melnevex.garvato.flow.village.VillageRankingFragment
import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.utils.Result

class VillageRankingFunctionReference(private val fragment: VillageRankingFragment, private val type: Int) {

    operator fun invoke(value: Any) {
        when (type) {

            0 -> {
                fragment.handleGetVillagesResult(value as Result)
            }

            else -> {
                fragment.showCurrentUserVillageBottomSheet(value as Village)
            }

        }
    }
}
