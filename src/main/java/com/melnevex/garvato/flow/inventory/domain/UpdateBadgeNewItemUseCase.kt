/*
 * Contract for updating the new-item badge state for one category id.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.utils.Result

interface UpdateBadgeNewItemUseCase {
    suspend fun execute(catId: Int): Result<Unit>
}
