/*
 * Fetches one page of a village's members, perPage entries at a time, through the repository's
 * service and returns it converted by convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.village.repository.VillageRepository

class VillageMembersFetcher(
    private val villageRepository: VillageRepository,
    private val villageId: Int,
    private val page: Int,
    private val perPage: Int,
) {
    suspend fun fetch(): Any {
        return villageRepository.villageService.getVillageMembers(villageId, page, perPage).convertToResult()
    }
}
