/*
 * Checks the launcher-icon switch by reading the package manager's launcher entries and the stored
 * preferences. The first test calls AppIcon directly. The second drives a real start: with the
 * geo-IP entry removed from the served seed, the splash screen shows a store picker, where the
 * Vietnam row is chosen and saved. A second StartApp.start, which reruns the application as a new
 * process would, must then reach MainActivity with the same single entry and the "vi" store.
 */
package com.melnevex.garvato.appicon

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.StartApp
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** App icon switch: the Vietnamese store's icon becomes the app's one launcher entry, and the choice is kept. */
@RunWith(RobolectricTestRunner::class)
class AppIconJobTest {

    private val app get() = GarvaToApplication.getInstance()

    /**
     * Maps each MAIN/LAUNCHER activity to its activityInfo.name, so an enabled alias shows under
     * its own name rather than its target's.
     */
    private fun launchers() = app.packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0).map { it.activityInfo.name }

    @Test
    fun switchesToTheVietnameseIcon() {
        try {
            AppIcon(app).changeIconAppToVietnam()

            assertEquals(listOf("com.melnevex.garvato.VietnamIcon"), launchers())
            assertEquals("vietnam", SharedPrefUtils.getCurrentIconApp(app))
        } finally {
            // Koin is stopped even when an assertion fails.
            stopKoin()
        }
    }

    @Test
    fun theStorePickedAtTheFirstStartSetsTheIconThatTheNextStartKeeps() {
        // No geo-IP answer: the stand-in's seed without its geo-IP entry, so the splash screen asks for the store
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject.apply { remove("geoip") }
        // The trimmed seed goes to a temporary file, deleted when the JVM exits, and the system
        // property names its path while the server below runs.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("garvato.server.seed", file.path)
        try {
            SeedUser.serve {
                StartApp.start { splash ->
                    SeedUser.pump { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_save)?.isShown == true }
                    val dialog = ShadowDialog.getLatestDialog()
                    val vietnam = SeedUser.row(dialog.findViewById(R.id.recyclerview)) { SeedUser.withText(it, app.getString(R.string.vietnam)) != null }
                    vietnam.findViewById<View>(R.id.item_bg).performClick()
                    dialog.findViewById<View>(R.id.btn_save).performClick()
                    // Saving the pick lets the splash screen hand on to MainActivity, and the icon
                    // has already switched within this first start.
                    assertEquals(MainActivity::class.java.name, StartApp.awaitNextActivity(splash)?.component?.className)
                    assertEquals(listOf("com.melnevex.garvato.VietnamIcon"), launchers())
                }
                // Nothing is picked on this start, so the icon and the store can only come from
                // what the first start stored.
                StartApp.start { splash ->
                    assertEquals(MainActivity::class.java.name, StartApp.awaitNextActivity(splash)?.component?.className)
                    assertEquals(listOf("com.melnevex.garvato.VietnamIcon"), launchers())
                    assertEquals("vi", SharedPrefUtils.getCurrentStore(app))
                }
            }
        } finally {
            // Cleared so that later tests in this JVM are served the default seed.
            System.clearProperty("garvato.server.seed")
        }
    }
}
