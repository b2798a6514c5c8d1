package com.melnevex.garvato.flow.inventory

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.awaitSuspend
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.SeedUser.koin
import com.melnevex.garvato.flow.inventory.domain.ClaimInventoryUseCase
import com.melnevex.garvato.flow.inventory.domain.GetInventoryCategoryUseCase
import com.melnevex.garvato.flow.inventory.domain.GetItemInventoryUseCase
import com.melnevex.garvato.flow.inventory.mapper.ItemInventoryMapper
import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.response.ItemInventoryStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22, inventory: the user's gift is listed unclaimed in its category, and claiming it reloads it claimed. */
@RunWith(RobolectricTestRunner::class)
class InventoryJobTest {

    @Test
    fun claimsAGift() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val gifts = awaitSuspend { koin<GetInventoryCategoryUseCase>().execute() }.item()!!.first { it.title == "Gifts" }
        val request = ItemInventoryRequest(gifts.id!!)
        val items = koin<ItemInventoryMapper>().mapToModel(awaitSuspend { koin<GetItemInventoryUseCase>().execute(request) }.item())
        val gift = items.single()
        assertEquals(ItemInventoryStatus.UNCLAIM, gift.status)

        val reloaded = awaitSuspend { koin<ClaimInventoryUseCase>().execute(gift, request) }.item()!!
        assertEquals(ItemInventoryStatus.CLAIM, reloaded.single { it.id == gift.id }.status)
    }
}
