package com.melnevex.garvato.flow.lottery

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 19, lottery check: the numbers that LotteryCheckResultActivity sends are answered from the latest draw. */
@RunWith(RobolectricTestRunner::class)
class LotteryJobTest {

    @Test
    fun checksNumbersAgainstTheLatestDraw() = SeedUser.serve {
        val userContext = GarvaToApplication.getInstance().appContext.userContext
        val draw = userContext.getLatestLottery().await()
        val first = draw.rewards!!.first { it.id == "first" }
        val winning = first.lotterys!!.single()
        val body = JSONObject().put("lottos", JSONArray().put(winning).put("123400"))
        val results = userContext.checkLottery(draw.id!!, body).await().associate { it.lotto to it.prize }
        assertEquals(first.prize, results[winning])
        assertEquals(0, results["123400"])
    }
}
