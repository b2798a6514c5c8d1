// Copies of library internals (datatransport WorkInitializer, ExoPlayer DownloadHelper/RequirementsWatcher/AdsLoader/HLS/SmoothStreaming/DefaultTimeBar/SphericalSurfaceView, Firebase Installations/Messaging queue and intent binding) kept out of the build: ActivityDelayedRunnable kinds 0-11 (when branches of run()), which no app code builds.
package unnamed

import android.content.DialogInterface
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper.Callback
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView
import com.google.android.exoplayer2.util.Assertions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.installations.FirebaseInstallations
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.listener.DelayClickListener
import com.melnevex.garvato.custom.playback.view.AdSuperVideoPlayer
import com.melnevex.garvato.custom.swipereveal.SwipeRevealLayout
import com.melnevex.garvato.custom.view.ExpandTextWithButtonView
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView
import com.melnevex.garvato.dialog.GarvatoWebViewBottomSheetDialog
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView
import com.melnevex.garvato.flow.chat.ChatView
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickRandomActivity
import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivity
import com.melnevex.garvato.flow.fortune.reading.TarotDetailActivity
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetBannerPagerAdapter
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.ScreenshotHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.utils.AdLog


// moved from ActivityDelayedRunnable.kt
            0 -> {
                // Each branch casts target to the type its kind expects; a target of another type
                // makes the cast throw ClassCastException.
                val workInitializer = target as WorkInitializer
                // Kind 0 hands a CriticalSectionTask of kind 17, built around the same
                // initializer, to runCriticalSection on its d member.
                workInitializer.d.runCriticalSection(CriticalSectionTask(workInitializer, 17))
            }
            1 -> {
                val downloadHelper = target as DownloadHelper
                // Assertions.checkNotNull throws when j is null, so onPrepared is reached only
                // with a non-null value, and it receives the helper itself.
                Assertions.checkNotNull(downloadHelper.j).onPrepared(downloadHelper)
            }
            2 -> {
                val action = target as DeferredAction
                action.perform()
            }
            3 -> {
                val adapter = target as NetworkCallbackAdapter
                val watcher = adapter.target as RequirementsWatcher
                // Kind 3 re-checks requirements only while g is set; with g null the change is
                // dropped.
                if (watcher.g != null) {
                    val notMetRequirements = watcher.c.getNotMetRequirements(watcher.a)
                    // The callback fires only on a change: the freshly computed not-met set is
                    // compared with the stored f, and f is updated before b is called, so a
                    // re-check from inside the callback sees the new value. Example: stored 0,
                    // computed 2 gives f = 2 and one call with 2; computing 2 again calls nothing.
                    if (watcher.f != notMetRequirements) {
                        watcher.f = notMetRequirements
                        watcher.b.onRequirementsStateChanged(watcher, notMetRequirements)
                    }
                }
            }
            4 -> {
                val adsLoader = target as AdsLoader
                adsLoader.stop()
            }
            5 -> {
                val callback = target as Callback
                callback.onPrepared()
            }
            6 -> {
                val mediaSource = target as SsMediaSource
                mediaSource.b()
            }
            7 -> {
                val timeBar = target as DefaultTimeBar
                timeBar.d(false)
            }
            8 -> {
                val surfaceView = target as SphericalSurfaceView
                val surface = surfaceView.h
                // Kind 8 tears down only when h is non-null.
                if (surface != null) {
                    val videoComponent = surfaceView.i
                    // The video component is detached from the surface before the surface is
                    // released, so it is not left drawing into a released surface; with no
                    // component this step is skipped.
                    if (videoComponent != null) videoComponent.clearVideoSurface(surface)
                    val surfaceTexture = surfaceView.g
                    val currentSurface = surfaceView.h
                    // Both g and h are released, then both fields are nulled, so running kind 8
                    // again finds h null and does nothing.
                    surfaceTexture?.release()
                    currentSurface?.release()
                    surfaceView.g = null
                    surfaceView.h = null
                }
            }
            9 -> {
                val installations = target as FirebaseInstallations
                installations.b(false)
            }
            10 -> {
                val queue = target as PreferenceBackedQueue
                // Kind 10 holds the lock on internalQueue for the whole snapshot and write, so
                // code taking the same lock cannot change the list mid-iteration.
                synchronized(queue.internalQueue) {
                    val editor = queue.sharedPreferences.edit()
                    val key = queue.queueName
                    // Persist the queue as one string, each item followed by the separator
                    val builder = StringBuilder()
                    // Example: items a and b with separator ; give "a;b;", so the trailing
                    // separator is part of the stored form.
                    for (item in queue.internalQueue) {
                        builder.append(item)
                        builder.append(queue.itemSeparator)
                    }
                    // commit() writes synchronously under the key queueName while the lock is
                    // still held.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            11 -> {
                val request = target as IntentBindRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.action + " Releasing WakeLock.",
                )
                // trySetResult completes the task with null only if nothing has completed it yet,
                // so a late finish from the service and this timeout do not clash; the warning is
                // logged either way.
                request.taskCompletionSource.trySetResult(null)
            }
