package com.melnevex.garvato.appicon

import android.content.Intent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 38, app icon switch: the Vietnamese store's icon becomes the app's one launcher entry, and the choice is kept. */
@RunWith(RobolectricTestRunner::class)
class AppIconJobTest {

    @Test
    fun switchesToTheVietnameseIcon() {
        try {
            val app = GarvaToApplication.getInstance()
            AppIcon(app).changeIconAppToVietnam()

            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            assertEquals(listOf("com.melnevex.garvato.VietnamIcon"), app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name })
            assertEquals("vietnam", SharedPrefUtils.getCurrentIconApp(app))
        } finally {
            stopKoin()
        }
    }
}
