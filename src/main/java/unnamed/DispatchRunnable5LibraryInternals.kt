// Copies of Facebook SDK, Firebase Performance / Messaging, Data Transport, ExoPlayer and Firebase components internals
// (DispatchRunnable5 ids 0-28 and deliverProvider; the app builds only its popup kind), moved out of
// DispatchRunnable5.kt and kept out of the build.
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.StrictMode
import android.view.Surface
import android.view.View
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginLogger
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.EventDispatcher
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.melnevex.garvato.dialog.PopupNotification
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/**
 * Runs the library callback picked by id. Each branch casts target and argument to the types that
 * id expects, so the creator of a DispatchRunnable5 must pair the id with matching objects or the
 * cast throws ClassCastException. An id with no branch does nothing.
 */
fun DispatchRunnable5.runLibraryKind() {
        when (id) {
            0 -> {
                val loginLogger = target as LoginLogger
                val bundle = argument as Bundle
                // Kind 0 logs the login heartbeat event with the given bundle. The call is skipped
                // once CrashShieldHandler reports LoginLogger as crashing, and any Throwable
                // thrown inside goes to handleThrowable instead of reaching the caller.
                if (!CrashShieldHandler.isObjectCrashing(LoginLogger::class.java)) {
                    try {
                        loginLogger.b.logEventImplicitly("fb_mobile_login_heartbeat", bundle)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, LoginLogger::class.java)
                    }
                }
            }

            1 -> {
                val appId = target as String
                val loginButton = argument as LoginButton
                // Kind 1 queries the settings for appId on whatever thread runs this. It then
                // hands the result to a new DispatchRunnable5 of kind 2 through runOnUiThread, so
                // the button itself is only touched on the UI thread.
                val settings = FetchedAppSettingsManager.queryAppSettings(appId, false)
                loginButton.activity.runOnUiThread(DispatchRunnable5(2, loginButton, settings))
            }

            2 -> {
                val loginButton = target as LoginButton
                val settings = argument as FetchedAppSettings?
                if (!CrashShieldHandler.isObjectCrashing(loginButton) && settings != null) {
                    try {
                        // Kind 2 does nothing when the settings result is null or the button is
                        // marked as crashing. The nux content is passed on only when nuxEnabled is
                        // true and the button is VISIBLE, so a hidden or gone button gets nothing.
                        if (settings.nuxEnabled && loginButton.visibility == View.VISIBLE) {
                            loginButton.f(settings.nuxContent)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, loginButton)
                    }
                }
            }

            3 -> {
                val service = target as JobInfoSchedulerService
                val parameters = argument as JobParameters
                // Kind 3 tells JobScheduler the job is done, with wantsReschedule set to false so
                // the system does not retry it.
                service.jobFinished(parameters, false)
            }

            4 -> com.google.android.exoplayer2.b.b(
                target as CopyOnWriteArrayList<BasePlayer.ListenerHolder>,
                argument as BasePlayer.ListenerInvocation
            )

            5 -> {
                val message = argument as PlayerMessage
                // Kind 5 logs an ExoPlaybackException from message delivery and rethrows it
                // wrapped in a RuntimeException, so the failure surfaces on the thread running
                // this instead of being swallowed.
                try {
                    com.google.android.exoplayer2.d.a(message)
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            6 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val format = argument as Format
                dispatcher.b.onAudioInputFormatChanged(format)
            }

            7 -> {
                val downloadHelper = target as DownloadHelper
                val callback = argument as DownloadHelper.Callback
                callback.onPrepared(downloadHelper)
            }

            8 -> {
                val downloadHelper = target as DownloadHelper
                val error = argument as IOException
                // Unlike kind 7, which reports to the callback passed in as argument, kind 8
                // reports the error to the callback stored on the helper itself.
                Assertions.checkNotNull(downloadHelper.j).onPrepareError(downloadHelper, error)
            }

            9 -> {
                val adsMediaSource = target as AdsMediaSource
                val componentListener = argument as com.google.android.exoplayer2.source.ads.b
                adsMediaSource.k.start(componentListener, adsMediaSource.l)
            }

            10 -> {
                val prepareErrorHolder = target as com.google.android.exoplayer2.source.ads.a_2
                val error = argument as IOException
                prepareErrorHolder.d.k.handlePrepareError(prepareErrorHolder.b, prepareErrorHolder.c, error)
            }

            11 -> {
                val componentListener = target as com.google.android.exoplayer2.source.ads.b
                val adPlaybackState = argument as AdPlaybackState
                // Kind 11 is ignored while componentListener.b is true. On the first state (s
                // still null), t and u are filled with one empty array per ad group. For example,
                // with adGroupCount 3 each becomes three empty arrays. Every row shares one empty
                // instance, which holds no elements, so the sharing has no effect. The state is
                // then stored and a() is called.
                if (!componentListener.b) {
                    val adsMediaSource = componentListener.c
                    if (adsMediaSource.s == null) {
                        val noSources = arrayOf<MediaSource>()
                        adsMediaSource.t = Array(adPlaybackState.adGroupCount) { noSources }
                        val noTimelines = arrayOf<Timeline>()
                        adsMediaSource.u = Array(adPlaybackState.adGroupCount) { noTimelines }
                    }
                    adsMediaSource.s = adPlaybackState
                    adsMediaSource.a()
                }
            }

            12 -> {
                val bitmapCallback = target as PlayerNotificationManager.BitmapCallback
                val bitmap = argument as Bitmap
                val manager = bitmapCallback.`this$0`
                // Kind 12 applies the bitmap only when manager.r is set, the callback's tag still
                // equals manager.v and manager.u is true. A bitmap whose tag no longer matches is
                // dropped.
                if (manager.r != null) {
                    val currentTag = manager.v
                    if (bitmapCallback.a == currentTag && manager.u) {
                        manager.d(bitmap)
                    }
                }
            }

            13 -> {
                val surfaceView = target as SphericalSurfaceView
                val surfaceTexture = argument as SurfaceTexture
                // Kind 13 keeps the old texture and surface and installs the new pair. It hands
                // the new surface to the video component if there is one. Only then does it
                // release the old pair, so the component is never left pointing at a released
                // surface in between.
                val oldSurfaceTexture = surfaceView.g
                val oldSurface = surfaceView.h
                surfaceView.g = surfaceTexture
                val surface = Surface(surfaceTexture)
                surfaceView.h = surface
                val videoComponent: Player.VideoComponent? = surfaceView.i
                videoComponent?.setVideoSurface(surface)
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }

            14 -> {
                val bandwidthMeter = argument as DefaultBandwidthMeter
                // Kind 14 uses only the argument. The target is ignored.
                bandwidthMeter.c()
            }

            15 -> {
                val listenerHolder = target as com.google.android.exoplayer2.util.a_2<Any>
                val event = argument as EventDispatcher.Event<Any?>
                // Kind 15 skips sending while the holder's c flag is true.
                if (!listenerHolder.c) {
                    event.sendTo(listenerHolder.b)
                }
            }

            16 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val format = argument as Format
                dispatcher.b.onVideoInputFormatChanged(format)
            }

            17 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                // The surface may be null and is passed through unchanged.
                val surface = argument as Surface?
                dispatcher.b.onRenderedFirstFrame(surface)
            }

            18 -> {
                val pendingProvider = target as PendingProvider
                val provider = argument as Provider<Any?>
                // Kind 18 allows a provider to be supplied only once. A second call finds the
                // delegate no longer equal to NOT_PROVIDED and throws IllegalStateException.
                if (pendingProvider.delegate !== PendingProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the lock, the pending handler is taken and cleared and the delegate is set
                // in one step. A caller synchronizing on pendingProvider therefore sees either the
                // handler or the provider, never a mix.
                val handler = synchronized(pendingProvider) {
                    val current = pendingProvider.handler
                    pendingProvider.handler = null
                    pendingProvider.delegate = provider
                    current
                } as Deferred.DeferredHandler<Any?>
                // The handler runs after the lock is released, so its code never runs while
                // holding pendingProvider's monitor.
                handler.handle(provider)
            }

            19 -> deliverProvider()

            20 -> {
                val entry = target as Map.Entry<*, *>
                // Kind 20 calls the entry's key as the handler. The entry's value is not used.
                val event = argument as Event<Any?>
                (entry.key as EventHandler<Any?>).handle(event)
            }

            21 -> {
                val threadFactory = target as PriorityThreadFactory
                val runnable = argument as Runnable
                // Kind 21 sets the priority, and the StrictMode policy when there is one, on the
                // current thread before running the task, so the task runs under them. A null
                // policy leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(threadFactory.threadPriority)
                val threadPolicy = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }

            22 -> {
                val callable = target as Callable<*>
                val futureRef = argument as FutureRef
                try {
                    // Kind 22 completes the future with either the call's result or the Exception
                    // it threw. Throwables that are not Exceptions are not caught here.
                    val result = callable.call()
                    (futureRef.future as CallResultFuture<Any?>).set(result)
                } catch (e: Exception) {
                    (futureRef.future as CallResultFuture<Any?>).setException(e)
                }
            }

            23 -> {
                val flusher = target as BlockingTransportFlusher
                val latch = argument as CountDownLatch
                try {
                    ForcedSender.sendBlocking(flusher.transport, Priority.HIGHEST)
                } catch (e: SQLException) {
                    // A failed send is ignored; the latch is released regardless.
                }
                // The latch is counted down whether the send finished or threw SQLException, so a
                // thread waiting on it is released in both cases.
                latch.countDown()
            }

            24 -> {
                val intent = argument as Intent
                com.google.firebase.messaging.b.a(intent)
            }

            25 -> {
                val imageDownload = target as ImageDownload
                val taskCompletionSource = argument as TaskCompletionSource<Bitmap>
                try {
                    // Kind 25 downloads on the current thread and blocks until done. The task gets
                    // either the bitmap or the exception.
                    taskCompletionSource.setResult(imageDownload.blockingDownload())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            26 -> {
                val cacheManager = target as DeviceCacheManager
                val context = argument as Context?
                if (cacheManager.a == null && context != null) {
                    cacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            27 -> {
                val appStartTrace = target as AppStartTrace
                val builder = argument as TraceMetric.Builder
                val metric = builder.build()
                // The trace metric is always logged with the FOREGROUND_BACKGROUND process state.
                val state = ApplicationProcessState.FOREGROUND_BACKGROUND
                appStartTrace.b.log(metric, state)
            }

            28 -> {
                val transportManager = target as TransportManager
                val pendingMetric = argument as PendingMetric
                // Kind 28 unpacks the pending message and process state and hands them on
                // together.
                transportManager.c(pendingMetric.message, pendingMetric.processState)
            }

        }
}

@Suppress("UNCHECKED_CAST")
fun DispatchRunnable5.deliverProvider() {
    val providerRegistry = target as ProviderRegistry
    val provider = argument as Provider<Any?>

    // The registry lock makes the null check and the add one step for all code synchronizing on
    // the registry. While values is null, the provider is queued in providers. After that,
    // provider.get() runs at once, inside the lock, and its result goes into values.
    synchronized(providerRegistry) {
        val values = providerRegistry.values
        if (values == null) {
            providerRegistry.providers.add(provider)
        } else {
            values.add(provider.get())
        }
    }
}
