package com.melnevex.garvato

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start command (README, "Start the app"): mvn -q -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * The host's part only: it starts the stand-in server, launches the launcher activity that the manifest names, lets
 * the app run, follows each activity it starts and saves a picture of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        run { launcher ->
            var activity: Activity? = launcher
            var n = 0
            while (activity != null && n < 10) {
                val next = awaitNextActivity(activity)
                // The screen as it stands when it hands on (or after the wait), its server answers shown.
                save(activity, "${++n}-${activity.javaClass.simpleName}")
                if (next == null) break
                println("StartApp: ${activity.javaClass.name} started ${next.component?.className}")
                activity = launch(next)
            }
        }
    }

    companion object {
        /** Starts the stand-in server, points the app at it and launches the launcher activity. */
        fun run(block: (Activity) -> Unit) = SeedUser.serve { start(block) }

        private var started: Application? = null

        /** Launches the launcher activity as a new process of the app would: a test's second start runs the application anew. */
        fun start(block: (Activity) -> Unit) {
            val app = RuntimeEnvironment.getApplication()
            if (started === app) {
                // The first process's services end with it; its Koin goes, and the application starts again with what it stored.
                shadowOf(app).boundServiceConnections.toList().forEach { app.unbindService(it) }
                stopKoin()
                app.onCreate()
                SeedUser.startWorkManager(app)
            }
            started = app
            SeedUser.asDevice(app)
            block(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        }

        fun launch(intent: Intent): Activity {
            // Frames follow the looper's clock, which the host's waits move on. Unpaused, Robolectric moves its clock at each
            // frame asked for, so an endless animation (the tarot shuffle's hands) would keep the looper from ever going idle.
            ShadowChoreographer.setPaused(true)
            // The launcher entry is one of appicon/AppIcon's aliases: the activity is its target.
            val info = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0)
            val type = Class.forName(info.targetActivity ?: info.name).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** Lets the main looper and the app's background threads run until the activity starts another one. */
        fun awaitNextActivity(activity: Activity, millis: Long = 15000): Intent? {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                // The looper's clock moves on as on a device (the splash screen waits its minimum time on it).
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(50)
            }
            return null
        }

        fun save(activity: Activity, name: String) {
            SeedUser.idle()
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("StartApp: saved $file")
        }
    }
}
