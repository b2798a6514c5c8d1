/*
 * Bundles small framework callbacks into one class whose only state is the integer kind, which is
 * fixed at construction. The methods that branch on kind read the same number differently. Kind 5,
 * for example, selects the linear curve in getInterpolation, an Mp4Extractor in createExtractors
 * and the attached-database list in apply. It enables the ANR handler in onCompleted and is passed
 * as the repeat mode in invokeListener. The scheduling, activity result, retry, Graph request and
 * binding listener methods ignore kind, so a caller chooses kind for the interface it uses, and
 * each behavior needs its own instance.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentManager
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.google.android.exoplayer2.extractor.flv.FlvExtractor
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.extractor.wav.WavExtractor

import java.lang.ref.ReferenceQueue

import org.json.JSONObject

// Shared implementation of several callbacks; kind selects what each one does.
class SdkCallbackDispatcher(@JvmField val kind: Int) :
    TransportScheduleCallback,
    ActivityResultCallback<CallbackManager.ActivityResultParameters?>,
    com.facebook.internal.FeatureManager.Callback,
    BasePlayer.ListenerInvocation,
    Function<Any?, Any?>,
    Interpolator,
    ExtractorsFactory,
    RetryStrategy<Any?, Any?>,
    FacebookSdk.GraphRequestCreator,
    CreateListener {
    override fun onSchedule(exception: Exception?) {
        // The scheduling outcome is ignored.
    }

    /**
     * Reuses kind as the repeat mode, so an instance built with kind 2 reports mode 2 to every
     * listener it is invoked on.
     */
    override fun invokeListener(listener: Player.EventListener) {
        listener.onRepeatModeChanged(kind)
    }

    /**
     * Returns a follow-up request only for a redirect: when the response names a URL, the new
     * request targets that URL and carries over the previous request's log request and extras, and
     * otherwise the null result means no retry.
     */
    override fun shouldRetry(previous: Any?, response: Any?): Any? {
        // Previous may arrive as null, but it is dereferenced with !! once a URL is present, so a
        // redirect with no previous request throws NullPointerException.
        val prev = previous as BackendRequest?
        val resp = response as BackendResponse
        var retry: BackendRequest? = null
        if (resp.url != null) {
            Logging.d(
                "CctTransportBackend",
                "Following redirect to: %s",
                resp.url,
            )
            retry = BackendRequest(resp.url, prev!!.logRequest, prev.extras)
        }
        return retry
    }

    override fun onActivityResult(result: CallbackManager.ActivityResultParameters?) {
        // The result is not used here.
    }

    /**
     * Kinds 2 to 7 pick named ConstraintLayout easing curves, and any other kind, including 0, 1
     * and anything above 7, uses the custom spline. The input is widened to double for Easing.get
     * and the result narrowed back; for example, kind 6 evaluates the anticipate curve at 0.5 and
     * returns a float.
     */
    override fun getInterpolation(input: Float): Float = when (kind) {
        2 -> Easing.getInterpolator("standard").get(input.toDouble()).toFloat()
        3 -> Easing.getInterpolator("accelerate").get(input.toDouble()).toFloat()
        4 -> Easing.getInterpolator("decelerate").get(input.toDouble()).toFloat()
        5 -> Easing.getInterpolator("linear").get(input.toDouble()).toFloat()
        6 -> Easing.getInterpolator("anticipate").get(input.toDouble()).toFloat()
        7 -> Easing.getInterpolator("overshoot").get(input.toDouble()).toFloat()
        else -> Easing
            .getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)")
            .get(input.toDouble())
            .toFloat()
    }

    /**
     * Each kind yields a one-element array, so the factory offers exactly one container format.
     * Kinds 0 to 11 map in order from AMR to TS, and every other value, negatives and 12 upward
     * included, gives WAV.
     */
    override fun createExtractors(): Array<Extractor> = when (kind) {
        0 -> arrayOf(
            AmrExtractor()
        )

        1 -> arrayOf(
            FlvExtractor()
        )

        2 -> arrayOf(
            MatroskaExtractor()
        )

        3 -> arrayOf(
            Mp3Extractor()
        )

        4 -> arrayOf(
            FragmentedMp4Extractor()
        )

        5 -> arrayOf(
            Mp4Extractor()
        )

        6 -> arrayOf(
            OggExtractor()
        )

        7 -> arrayOf(
            Ac3Extractor()
        )

        8 -> arrayOf(
            Ac4Extractor()
        )

        9 -> arrayOf(
            AdtsExtractor()
        )

        10 -> arrayOf(
            PsExtractor()
        )

        11 -> arrayOf(
            TsExtractor()
        )

        else -> arrayOf(
            WavExtractor()
        )
    }

    /**
     * Ignores kind and delegates to GraphRequest.newPostRequest with the arguments as received,
     * nulls included.
     */
    override fun createPostRequest(
        accessToken: AccessToken?,
        tgt: String?,
        params: JSONObject?,
        callback: GraphRequest.Callback?,
    ): GraphRequest = GraphRequest.newPostRequest(accessToken, tgt, params, callback)

    // Kinds 0 to 12 take a database, the others a statement.
    override fun apply(arg: Any?): Any? = when (kind) {
        // Every branch casts arg first, so the wrong type for the kind throws ClassCastException.
        // Results come back boxed: kind 1 returns the database version as an Int and kind 10 its
        // path string.
        0 -> (arg as SupportSQLiteDatabase).isWriteAheadLoggingEnabled()
        1 -> (arg as SupportSQLiteDatabase).getVersion()
        2 -> (arg as SupportSQLiteDatabase).isDbLockedByCurrentThread()
        3 -> (arg as SupportSQLiteDatabase).isReadOnly()
        4 -> (arg as SupportSQLiteDatabase).inTransaction()
        5 -> (arg as SupportSQLiteDatabase).getAttachedDbs()
        // Kind 6 still performs the database cast, so it rejects a non-database arg, but it
        // returns null without calling anything.
        6 -> {
            arg as SupportSQLiteDatabase
            null
        }
        7 -> (arg as SupportSQLiteDatabase).getMaximumSize()
        8 -> (arg as SupportSQLiteDatabase).isDatabaseIntegrityOk()
        9 -> (arg as SupportSQLiteDatabase).getPageSize()
        10 -> (arg as SupportSQLiteDatabase).getPath()
        // Kinds 11 and 12 make the same yieldIfContendedSafely call and return its boolean.
        11 -> (arg as SupportSQLiteDatabase).yieldIfContendedSafely()
        12 -> (arg as SupportSQLiteDatabase).yieldIfContendedSafely()
        // Kinds 13 to 16 run the statement and return, in order, its affected row count, string
        // result, inserted row id and long result.
        13 -> (arg as SupportSQLiteStatement).executeUpdateDelete()
        14 -> (arg as SupportSQLiteStatement).simpleQueryForString()
        15 -> (arg as SupportSQLiteStatement).executeInsert()
        16 -> (arg as SupportSQLiteStatement).simpleQueryForLong()
        else -> {
            (arg as SupportSQLiteStatement).execute()
            // Every kind above 16 and every negative kind executes the statement for its side
            // effect and returns null.
            null
        }
    }

    /**
     * Ignores kind, builds a StateFlowListener for the binding's local field with the given
     * reference queue and returns its listener.
     */
    override fun create(
        binding: ViewDataBinding?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>,
    ): WeakBindingListener<*> =
        ViewDataBindingKtx.StateFlowListener(binding, localFieldId, referenceQueue).listener

    /**
     * Kinds 10 to 24, except 15, each turn on one SDK component, and only when success is true.
     * Kind 15 and values outside 10 to 24 reach the final branch. For example, kind 12 with
     * success true sets hasCustomTabsPrefetching, while kind 12 with false changes nothing.
     */
    override fun onCompleted(success: Boolean) {
        if (kind == 10) {
            if (success) {
                InstrumentManager.start()
            }
        } else if (kind == 11) {
            if (success) {
                AppEventsManager.start()
            }
        } else if (kind == 12) {
            if (success) {
                FacebookSdk.hasCustomTabsPrefetching = true
            }
        } else if (kind == 13) {
            if (success) {
                FacebookSdk.ignoreAppSwitchToLoggedOut = true
            }
        } else if (kind == 14) {
            if (success) {
                FacebookSdk.bypassAppSwitch = true
            }
        } else if (kind == 16) {
            if (success) {
                MetadataIndexer.enable()
            }
        } else if (kind == 17) {
            if (success) {
                RestrictiveDataManager.enable()
            }
        } else if (kind == 18) {
            if (success) {
                ModelManager.enable()
            }
        } else if (kind == 19) {
            if (success) {
                EventDeactivationManager.enable()
            }
        } else if (kind == 20) {
            if (success) {
                InAppPurchaseManager.enableAutoLogging()
            }
        } else if (kind == 21) {
            if (success) {
                AppEventsCAPIManager.enable()
            }
        } else if (kind == 22) {
            // Kind 22 is the only branch that acts on failure, calling CodelessManager.disable
            // when success is false.
            if (success) {
                CodelessManager.enable()
            } else {
                CodelessManager.disable()
            }
        } else if (kind == 23) {
            if (success) {
                CrashHandler.enable()
                // Crash shielding and thread checks are added on top of the crash handler only
                // when their own feature flags are on at callback time, and ExceptionAnalyzer is
                // enabled before CrashShieldHandler.
                if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                    ExceptionAnalyzer.enable()
                    CrashShieldHandler.enable()
                }
                if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                    ThreadCheckHandler.enable()
                }
            }
        } else if (kind == 24) {
            if (success) {
                ErrorReportHandler.enable()
            }
        } else {
            if (success) {
                ANRHandler.enable()
            }
        }
    }
}
