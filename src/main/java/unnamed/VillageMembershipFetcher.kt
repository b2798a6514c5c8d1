/*
 * Fetches village membership through the repository's service and converts the response into a
 * result; it must be called from a coroutine.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.village.repository.VillageRepository

class VillageMembershipFetcher(private val repository: VillageRepository) {
    suspend fun fetch(): Any? {
        return repository.villageService.getMembership().convertToResult()
    }
}
