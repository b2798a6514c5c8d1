package com.melnevex.garvato

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1, the start: from the launcher activity a fresh guest signs in as a guest and is routed to MainActivity (a guest has no PDPA agreements to answer). */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsFromLauncher() {
        StartApp.run { launcher ->
            val next = StartApp.awaitNextActivity(launcher)
            assertEquals("com.melnevex.garvato.base.MainActivity", next?.component?.className)
        }
    }
}
