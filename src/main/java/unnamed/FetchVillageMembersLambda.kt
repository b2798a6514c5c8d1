/*
 * Fetches one page of members via the view model's village and paging fields.
 */
package unnamed

import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel

suspend fun VillageDetailViewModel.fetchVillageMembers() = getVillageMembersUseCase.execute(villageId, currentPage, pageSize)
