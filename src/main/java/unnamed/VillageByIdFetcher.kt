package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.village.repository.VillageRepository

/**
 * Fetcher for village data by ID.
 */
internal suspend fun fetchVillageById(villageRepository: VillageRepository, villageId: Int) =
    villageRepository.villageService.getVillageById(villageId).convertToResult()
