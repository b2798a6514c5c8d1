package com.melnevex.garvato

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1, the start: from the launcher activity a fresh guest is routed to the PDPA screen (the stand-in server has new agreements). */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsFromLauncher() {
        StartApp.run { launcher ->
            val next = StartApp.awaitNextActivity(launcher)
            assertEquals("com.melnevex.garvato.flow.pdpa.ui.MainPdpaActivity", next?.component?.className)
        }
    }
}
