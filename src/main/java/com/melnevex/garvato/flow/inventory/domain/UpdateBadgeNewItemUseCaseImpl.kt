/*
 * Forwards the category id to the repository's badge update and returns its Result unchanged, with
 * no dispatcher switch.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.flow.inventory.repository.InventoryRepository
import com.melnevex.garvato.utils.Result

class UpdateBadgeNewItemUseCaseImpl(
    private val repo: InventoryRepository
) : UpdateBadgeNewItemUseCase {
    override suspend fun execute(catId: Int): Result<Unit> {
        return repo.updateBadgeNewItem(catId)
    }
}
