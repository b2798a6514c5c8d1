package com.melnevex.garvato.flow.live

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9, live streams: a viewer joins a live and sends gifts; the host ends it with their coins counted, and it is kept as a playback. */
@RunWith(RobolectricTestRunner::class)
class LiveJobTest {

    @Test
    fun watchesGiftsAndEnds() = SeedUser.serve {
        val viewer = SeedUser.signIn(SeedUser.DEMO).liveProvider
        viewer.joinLive(1, "viewer-connection").await()
        viewer.sendGift(1, 1, 2).await()

        val host = SeedUser.signIn(SeedUser.TELLER).liveProvider
        val end = host.endBroadcastLive(1).await()
        assertEquals(10, end.receivedCoin)
        assertEquals(1, end.viewerCount)
        assertThrows(Exception::class.java) { viewer.sendGift(1, 1, 1).await() }
        assertTrue(host.getAllLiveReplay(0, 20).await().any { it.title == "Tarot night" && it.videoUrl.isNotEmpty() })
    }
}
