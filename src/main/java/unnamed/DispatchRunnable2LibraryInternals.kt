// Copies of library internals (androidx core location/emoji2, AppsFlyer, Facebook SDK bolts/login, ExoPlayer, Firebase Messaging/Performance/Remote Config, esafirm image picker, WebRTC EglRenderer/VideoFileRenderer) kept out of the build: DispatchRunnable2's when branches other than kind 15; nothing in the app builds a DispatchRunnable2.
package unnamed

import android.view.View
import androidx.emoji2.text.DefaultEmojiCompatConfig
import com.facebook.FacebookException
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.melnevex.garvato.databinding.ItemPostTimelineHeaderBinding
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.BaseTimelineViewHolder
import com.melnevex.garvato.models.data.BasePostUiModel
import java.util.concurrent.CountDownLatch
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame


// moved from DispatchRunnable2.kt
            0 -> {
                val transport = owner as androidx.core.location.d
                val executor = argument as java.util.concurrent.Executor

                val status = extra as androidx.core.location.GnssStatusCompat
                // The status is forwarded only when the transport's c is the very executor passed
                // in, compared by reference. A call carrying any other executor is dropped without
                // a trace.
                if (transport.c === executor) {
                    transport.b.onSatelliteStatusChanged(status)
                }
            }

            1 -> {
                val transport = owner as androidx.core.location.e
                val executor = argument as java.util.concurrent.Executor

                val status = extra as android.location.GnssStatus
                // This is the same reference check as code 0, here against b. The platform
                // GnssStatus is wrapped by GnssStatusCompat.wrap before the callback in a receives
                // it.
                if (transport.b === executor) {
                    transport.a.onSatelliteStatusChanged(
                        androidx.core.location.GnssStatusCompat.wrap(
                            status
                        )
                    )
                }
            }

            2 -> {
                val loader = owner as androidx.emoji2.text.g
                val loaderCallback = argument as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback

                val executor = extra as java.util.concurrent.ThreadPoolExecutor
                // Any Throwable from config creation, setup or loading reaches onFailed and shuts
                // the pool down. On success the pool stays alive and is handed, together with the
                // callback, to f.
                try {
                    val config = DefaultEmojiCompatConfig.create(
                        loader.a
                    )
                    // A null config is turned into an exception so that it takes the same failure
                    // path as any other error below.
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }

                    // The pool is set on the config before load is called, so it is in place when
                    // loading starts.
                    config.setLoadingExecutor(
                        executor
                    )
                    config.getMetadataRepoLoader().load(
                        androidx.emoji2.text.f(loaderCallback, executor)
                    )
                } catch (error: Throwable) {
                    loaderCallback.onFailed(error)
                    executor.shutdown()
                }
            }

            3 -> {
                val sdk = owner as com.appsflyer.internal.AFa1eSDK
                val context = argument as android.content.Context

                val intent = extra as android.content.Intent
                // The three values go unchanged to the static d of AFa1eSDK, owner first; nothing
                // is checked here.
                com.appsflyer.internal.AFa1eSDK.d(sdk, context, intent)
            }

            4 -> {
                val fetchCallback = owner as ImagePickerFetchCallback

                val images = argument as List<com.esafirm.imagepicker.model.Image>?

                val folders = extra as List<com.esafirm.imagepicker.model.Folder>?
                (fetchCallback.presenter as ImagePickerPresenter).view.showFetchCompleted(
                    images,
                    folders
                )
                // showFetchCompleted always runs first, then exactly one of showEmpty or
                // showLoading(false). Emptiness is judged by folders when they are present and by
                // images only when folders is null. So folders [] with one image still shows
                // empty, and if both are null, images!! throws NullPointerException.
                if ((folders != null && folders.isEmpty()) || (folders == null && images!!.isEmpty())) {
                    (fetchCallback.presenter as ImagePickerPresenter).view.showEmpty()
                } else {
                    (fetchCallback.presenter as ImagePickerPresenter).view.showLoading(
                        false
                    )
                }
            }

            5 -> {
                val cancellationToken = owner as com.facebook.bolts.CancellationToken?

                val taskCompletionSource =
                    argument as com.facebook.bolts.TaskCompletionSource<Any?>

                val callable = extra as java.util.concurrent.Callable<Any?>
                // A null token counts as not cancelled, so the callable runs unless a token is
                // present and has cancellation requested.
                if (cancellationToken == null || !cancellationToken.isCancellationRequested) {
                    try {
                        // The callable runs on this thread, and its result completes the source. A
                        // CancellationException marks the source cancelled and any other Exception
                        // becomes its error, while an Error is not caught and propagates.
                        taskCompletionSource.setResult(callable.call())
                    } catch (exception: java.util.concurrent.CancellationException) {
                        taskCompletionSource.setCancelled()
                    } catch (error: Exception) {
                        taskCompletionSource.setError(error)
                    }
                } else {
                    // Cancellation requested before start sets the source cancelled without
                    // calling the callable.
                    taskCompletionSource.setCancelled()
                }
            }

            6 -> {
                val handler = owner as com.facebook.login.CustomTabLoginMethodHandler

                val request = argument as com.facebook.login.LoginClient.Request

                val values = extra as android.os.Bundle
                // processCodeExchange is evaluated inside the try as an argument, so a
                // FacebookException from it ends in onComplete with a null result and the
                // exception. Other exception types propagate.
                try {
                    handler.onComplete(
                        request,
                        handler.processCodeExchange(request, values),
                        null
                    )
                } catch (exception: FacebookException) {
                    handler.onComplete(request, null, exception)
                }
            }

            7 -> {
                val handler = owner as com.facebook.login.NativeAppLoginMethodHandler

                val request = argument as com.facebook.login.LoginClient.Request

                val extras = extra as android.os.Bundle
                // FacebookServiceException is a subtype of FacebookException and is caught first,
                // since otherwise its branch could never be reached.
                try {
                    handler.handleResultOk(request, handler.processCodeExchange(request, extras))
                } catch (exception: com.facebook.FacebookServiceException) {
                    // A service error passes the request error's type, message and code, with the
                    // code turned into a String. Any other FacebookException passes only its
                    // message, with type and code null.
                    val error: com.facebook.FacebookRequestError = exception.requestError
                    handler.handleResultError(
                        request,
                        error.errorType,
                        error.errorMessage,
                        error.errorCode
                        .toString())
                } catch (exception: FacebookException) {
                    handler.handleResultError(
                        request,
                        null,
                        exception.message,
                        null
                    )
                }
            }

            8 -> {
                val dispatcher = owner as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher
                val listener = argument as com.google.android.exoplayer2.source.MediaSourceEventListener

                val mediaLoadData = extra as com.google.android.exoplayer2.source.MediaSourceEventListener.MediaLoadData
                // The dispatcher's window index and media period id are read at call time and sent
                // with the load data to this one listener.
                listener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, mediaLoadData)
            }

            9 -> {
                val service = owner as com.google.firebase.messaging.EnhancedIntentService

                val intent = argument as android.content.Intent

                val taskCompletionSource = extra as com.google.android.gms.tasks.TaskCompletionSource<Void>
                try {
                    service.handleIntent(intent)
                } finally {
                    // finally completes the task with null even when handleIntent throws, so
                    // anything waiting on the task is released; the exception still propagates
                    // afterward.
                    taskCompletionSource.setResult(null)
                }
            }

            10 -> {
                val sessionManager = owner as com.google.firebase.perf.session.SessionManager

                val context = argument as android.content.Context

                val session = extra as PerfSession
                com.google.firebase.perf.session.SessionManager.a(sessionManager, context, session)
            }

            /**
             * Codes 11, 12 and 13 differ only in which metric field of a fresh PerfMetric builder
             * is set. Each passes the builder itself, not a built message, to c together with the
             * process state.
             */
            11 -> {
                val transportManager = owner as com.google.firebase.perf.transport.TransportManager

                val traceMetric = argument as TraceMetric

                val processState = extra as ApplicationProcessState
                transportManager.c(
                    PerfMetric.newBuilder().setTraceMetric(traceMetric),
                    processState
                )
            }

            12 -> {
                val transportManager = owner as com.google.firebase.perf.transport.TransportManager

                val networkRequestMetric = argument as NetworkRequestMetric

                val processState = extra as ApplicationProcessState
                transportManager.c(
                    PerfMetric.newBuilder().setNetworkRequestMetric(networkRequestMetric),
                    processState
                )
            }

            13 -> {
                val transportManager = owner as com.google.firebase.perf.transport.TransportManager

                val gaugeMetric = argument as GaugeMetric
                val processState = extra as ApplicationProcessState
                transportManager.c(
                    PerfMetric.newBuilder().setGaugeMetric(gaugeMetric),
                    processState
                )
            }

            14 -> {
                val consumer = owner as BiConsumer<String, ConfigContainer>

                val key = argument as String

                val container = extra as ConfigContainer
                // Key and container go to the consumer in that order, unchanged.
                consumer.accept(
                    key,
                    container
                )
            }


            16 -> {
                val renderer = owner as EglRenderer

                val latch = argument as CountDownLatch

                val listener = extra as EglRenderer.FrameListener
                // Codes 16, 17 and the last branch each pass their three values, owner first, to a
                // static helper of the owner's class, with no checks of their own.
                EglRenderer.c(renderer, latch, listener)
            }

            17 -> {
                val renderer = owner as EglRenderer

                val sharedContext = argument as EglBase.Context

                val configAttributes = extra as IntArray
                EglRenderer.f(renderer, sharedContext, configAttributes)
            }

            else -> {
                // Any code not matched above ends here, so owner must then be a VideoFileRenderer,
                // argument an I420Buffer and extra a VideoFrame, or a ClassCastException follows.
                val renderer = owner as VideoFileRenderer

                val buffer = argument as VideoFrame.I420Buffer

                val frame = extra as VideoFrame
                VideoFileRenderer.d(renderer, buffer, frame)
            }
