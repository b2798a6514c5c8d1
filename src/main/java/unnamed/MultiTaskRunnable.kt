/*
 * Runs one of four unrelated tasks chosen by kind, and each branch casts the four untyped
 * arguments to the types it needs. Kind 0 posts a LiveData value only when it differs from the
 * previous one. Kind 1 runs a suggested-event prediction for a clicked view. Kind 2 hands an event
 * to a transport backend and reports the outcome through a callback. Any other kind forwards an
 * upstream-discarded media event to a listener. Arguments that do not match the kind fail at the
 * casts with ClassCastException.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import com.chuckerteam.chucker.internal.support.LiveDataUtilsKt
import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class MultiTaskRunnable(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val previous = arg1 as Ref.ObjectRef<Any?>
                val comparator = arg2 as (Any?, Any?) -> Boolean
                val newValue = arg3
                val result = arg4 as MediatorLiveData<Any?>
                // While the reference still holds LiveDataUtilsKt.a, compared by identity, the new
                // value passes without calling comparator; after that a value passes only when
                // comparator returns false, so an equality comparator turns 1, 2, 2, 3 into 1, 2,
                // 3.
                if (previous.element === LiveDataUtilsKt.a || !comparator(previous.element, newValue)) {
                    // The reference is updated before posting, so the next run compares against
                    // this value even though postValue delivers it later.
                    previous.element = newValue
                    result.postValue(newValue)
                }
            }
            1 -> {
                val `$predictData` = arg1 as JSONObject
                val `$textOnView` = arg2 as String
                val `$this` = arg3 as ViewOnClickListener
                val `$pathID` = arg4 as String
                // The whole prediction is skipped while CrashShieldHandler flags
                // ViewOnClickListener as crashing.
                if (!CrashShieldHandler.isObjectCrashing(ViewOnClickListener::class.java)) {
                    try {
                        try {
                            // The app name is lower-cased once and shared by both feature
                            // extractors; if it is null, the !! throws and the inner catch
                            // swallows the exception.
                            val normalizedAppName = Utility.getAppName(FacebookSdk.getApplicationContext())!!.toLowerCase()
                            val denseData = FeatureExtractor.getDenseFeatures(`$predictData`, normalizedAppName)
                            val textFeature = FeatureExtractor.getTextFeature(`$textOnView`, `$this`.d, normalizedAppName)
                            // Without dense features no prediction is made.
                            if (denseData != null) {
                                val returnValues = ModelManager.predict(ModelManager.Task.MTML_APP_EVENT_PREDICTION, arrayOf(denseData), arrayOf(textFeature))
                                if (returnValues != null) {
                                    // Only the first prediction is read, matching the single
                                    // sample passed in.
                                    val `val` = returnValues[0]
                                    // Every prediction, including "other", is recorded for the
                                    // path, but only the other labels are processed further.
                                    PredictionHistoryManager.addPrediction(`$pathID`, `val`)
                                    if ("other" != `val`) {
                                        ViewOnClickListener.processPredictedResult(`val`, `$textOnView`, denseData)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // nothing to do
                        }
                    } catch (t: Throwable) {
                        // The inner catch swallows every Exception, so only other throwables such
                        // as Errors reach the crash shield.
                        CrashShieldHandler.handleThrowable(t, ViewOnClickListener::class.java)
                    }
                }
            }
            2 -> {
                val scheduler = arg1 as DefaultScheduler
                val transportContext = arg2 as TransportContext
                val transportScheduleCallback = arg3 as TransportScheduleCallback
                val event = arg4 as EventInternal
                try {
                    // The backend is looked up by the context's backend name, and an unknown name
                    // is reported to the callback as an IllegalArgumentException rather than
                    // thrown.
                    val transportBackend = scheduler.c[transportContext.getBackendName()]
                    if (transportBackend == null) {
                        val error = String.format("Transport backend '%s' is not registered", transportContext.getBackendName())
                        DefaultScheduler.f.warning(error)
                        transportScheduleCallback.onSchedule(IllegalArgumentException(error))
                    } else {
                        val decoratedEvent = transportBackend.decorate(event)
                        // The decorated event is handed to TaskDispatcher inside a critical
                        // section of scheduler.e, and success is reported with a null error only
                        // after that call returns.
                        scheduler.e.runCriticalSection(TaskDispatcher(scheduler, transportContext, 0, decoratedEvent))
                        transportScheduleCallback.onSchedule(null)
                    }
                } catch (ex: Exception) {
                    DefaultScheduler.f.warning("Error scheduling event " + ex.message)
                    // Any exception from lookup, decoration or dispatch is logged and passed to
                    // the callback.
                    transportScheduleCallback.onSchedule(ex)
                }

            }
            else -> {
                val dispatcher = arg1 as MediaSourceEventListener.EventDispatcher
                val `$listener` = arg2 as MediaSourceEventListener
                val `$mediaPeriodId` = arg3 as MediaSource.MediaPeriodId
                val `$mediaLoadData` = arg4 as MediaSourceEventListener.MediaLoadData
                // The window index comes from the dispatcher, while the period id and load data
                // come from the arguments.
                `$listener`.onUpstreamDiscarded(dispatcher.windowIndex, `$mediaPeriodId`, `$mediaLoadData`)
            }
        }
    }
}
