package com.melnevex.garvato.flow.village

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.awaitSuspend
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.SeedUser.koin
import com.melnevex.garvato.flow.village.domain.GetVillagesUseCase
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.enums.VillageSortOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 21, village ranking: the ranking screen's use case lists the server's active villages with their members. */
@RunWith(RobolectricTestRunner::class)
class VillageRankingJobTest {

    @Test
    fun ranksTheVillages() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val villages = awaitSuspend {
            koin<GetVillagesUseCase>().execute(0, 20, VillageSortOption.REVENUE, VillagePeriodOption.CURRENT_MONTH, true)
        }.item()!!
        assertEquals(setOf("Moon Village", "Sun Village"), villages.map { it.title }.toSet())
        assertEquals(1, villages.first { it.title == "Moon Village" }.memberCount)
    }
}
