/*
 * Returns the repository's category Result unchanged and runs in the caller's coroutine context,
 * unlike the claim and delete use cases, which switch to io.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.flow.inventory.repository.InventoryRepository
import com.melnevex.garvato.models.response.InventoryCategoryResponse
import com.melnevex.garvato.utils.Result

class GetInventoryCategoryUseCaseImpl(
    private val repo: InventoryRepository
) : GetInventoryCategoryUseCase {
    override suspend fun execute(): Result<List<InventoryCategoryResponse>> {
        return repo.getInventoryCategory()
    }
}
