/*
 * Packs many small one-argument callbacks into one function type, choosing the behaviour by the
 * integer id fixed at construction. The companion object builds one shared instance per id, so
 * callers pass a constant such as TOKEN_DATA wherever an (Any?) -> Any? is expected. invoke(Any?)
 * casts its argument to the type that id expects and sends it to a helper: refreshState for paging
 * states, onDialogAction for dialogs, applyCompression for image settings, or the Throwable
 * overload for error logging. The result is Unit for side-effect ids, a LoadState, a new map, or
 * an RxJava Observable. An argument of the wrong type for its id fails at the cast.
 */
package unnamed

import android.app.Dialog
import android.graphics.Bitmap
import androidx.fragment.app.DialogFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.melnevex.garvato.analytic.EventVerifyEmailPlacementEnum
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.userprofile.model.RevenueModel
import com.melnevex.garvato.flow.userprofile.viewmodel.RevenueInfosDateComparator
import com.melnevex.garvato.utils.AdLog
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda

@Suppress(
    "NAME_SHADOWING",
    "USELESS_CAST_TO_STRING",
    "USELESS_CAST",
    "UNUSED_EXPRESSION",
    "LocalVariableName",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "RemoveExplicitTypeArguments",
    "UnnecessaryVariable",
    "FunctionName"
)
/**
 * Lambda<Any?>(1) declares an arity of one. The id never changes after construction, so each
 * instance always takes the same branch.
 */
class FlowLambda(@JvmField val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The constants are built in declaration order when the class is first loaded, each with a
     * distinct id from 0 to 29.
     */
    companion object {
        @JvmField val DISMISS_DIALOG_FRAGMENT = FlowLambda(0)
        @JvmField val COIN_MODULE = FlowLambda(1)
        @JvmField val POINT_MODULE = FlowLambda(2)
        @JvmField val TRACK_VERIFY_EMAIL_LATER_FIRST = FlowLambda(3)
        @JvmField val REFRESH_STATE_FIRST = FlowLambda(4)
        @JvmField val REFRESH_STATE_SECOND = FlowLambda(5)

        init {
            // instance 6 is created but never kept
            FlowLambda(6)
        }

        @JvmField val IGNORE_SEARCH_ERROR_FIRST = FlowLambda(7)
        @JvmField val SEARCH_MODULE = FlowLambda(8)
        @JvmField val IGNORE_SEARCH_ERROR_SECOND = FlowLambda(9)
        @JvmField val JPEG_COMPRESSION_FIRST = FlowLambda(10)
        @JvmField val JPEG_COMPRESSION_SECOND = FlowLambda(11)
        @JvmField val DISMISS_DIALOG_FIRST = FlowLambda(12)
        @JvmField val DISMISS_DIALOG_SECOND = FlowLambda(13)
        @JvmField val TRACK_VERIFY_EMAIL_LATER_SECOND = FlowLambda(14)
        @JvmField val SORT_REVENUE_INFOS = FlowLambda(15)
        @JvmField val JPEG_COMPRESSION_THIRD = FlowLambda(16)
        @JvmField val JPEG_COMPRESSION_FOURTH = FlowLambda(17)
        @JvmField val JPEG_COMPRESSION_FIFTH = FlowLambda(18)
        @JvmField val TOKEN_DATA = FlowLambda(19)
        @JvmField val ERROR_OBSERVABLE = FlowLambda(20)
        @JvmField val LOG_SAVE_USER_PRIVATE_ERROR = FlowLambda(21)
        @JvmField val LOG_UPDATE_READ_STATUS_ERROR = FlowLambda(22)
        @JvmField val IGNORE_LONG = FlowLambda(23)
        @JvmField val LOG_INSERT_CHAT_ERROR = FlowLambda(24)
        @JvmField val LOG_KICK_USER_SUBSCRIBE = FlowLambda(25)
        @JvmField val LOG_KICK_USER_ERROR = FlowLambda(26)
        @JvmField val DEFAULT_COMPRESSION = FlowLambda(27)
        @JvmField val CLASS_TYPE = FlowLambda(28)
        @JvmField val NEW_CONCURRENT_MAP = FlowLambda(29)
    }

    /**
     * Keeps only the refresh part of the combined paging states, dropping prepend and append; used
     * by ids 4 and 5.
     */
    fun refreshState(states: CombinedLoadStates): LoadState = states.refresh

    /**
     * Ids 12 and 13 only dismiss. Every other id, which from invoke means 3 or 14, reports a
     * verify-email-later click with the QUESTION_FREE placement instead, and reports nothing when
     * the tracker getter returns null.
     */
    fun onDialogAction(dialog: Dialog) {
        when (id) {
            12 -> dialog.dismiss()
            13 -> dialog.dismiss()
            else -> {
                val tracker = Trackers.getGaTracker()
                if (tracker != null) {
                    tracker.trackVerifyEmailLaterClickEvent(EventVerifyEmailPlacementEnum.QUESTION_FREE)
                }
            }
        }
    }

    /**
     * Ids 10, 11, 16, 17 and 18 ask for JPEG output at quality 50 on the 0 to 100 scale. Any other
     * id, such as 27, falls back to the library's default constraint.
     */
    fun applyCompression(compression: Compression) {
        when (id) {
            10, 11, 16, 17, 18 -> {
                compression.format(Bitmap.CompressFormat.JPEG)
                compression.quality(50)
            }
            else -> compression.default()
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            27 -> applyCompression(p1 as Compression)
            // The static type Throwable picks the invoke(Throwable) overload, so this branch does
            // not call itself again; ids 6, 21, 22 and 24 work the same way and return Unit.
            26 -> invoke(p1 as Throwable)
            25 -> {
                // The nullable cast accepts null, so only the log line matters here.
                p1 as Disposable?
                AdLog.d("LiveHub", "KickUserLive onSubscribe")
                Unit
            }
            24 -> invoke(p1 as Throwable)
            /* ignoreLongResult  */
            23 -> {
                p1 as Long?
                Unit
            }
            22 -> invoke(p1 as Throwable)
            21 -> invoke(p1 as Throwable)
            // Wraps the throwable in an Observable whose subscribers receive it at once through
            // onError.
            20 -> Observable.error<Throwable>(p1 as Throwable)
            // Emits the token result's data as a single item; RxJava 2 rejects a null item passed
            // to just.
            19 -> Observable.just((p1 as ObTokenResult).data)
            18 -> applyCompression(p1 as Compression)
            17 -> applyCompression(p1 as Compression)
            16 -> applyCompression(p1 as Compression)
            15 -> {
                val model = p1 as RevenueModel
                // A null list stays null. Otherwise the sorted copy replaces the list on the same
                // model, which is then emitted.
                model.revenueInfos = model.revenueInfos?.sortedWith(RevenueInfosDateComparator())
                Observable.just(model)
            }
            14 -> onDialogAction(p1 as Dialog)
            13 -> onDialogAction(p1 as Dialog)
            12 -> onDialogAction(p1 as Dialog)
            11 -> applyCompression(p1 as Compression)
            10 -> applyCompression(p1 as Compression)
            // Ids 7 and 9 check that the value is a search Error and then discard it.
            7 -> {
                p1 as com.melnevex.garvato.flow.search.data.model.Error
                Unit
            }
            9 -> {
                p1 as com.melnevex.garvato.flow.search.data.model.Error
                Unit
            }
            6 -> invoke(p1 as Throwable)
            5 -> refreshState(p1 as CombinedLoadStates)
            4 -> refreshState(p1 as CombinedLoadStates)
            3 -> onDialogAction(p1 as Dialog)
            0 -> (p1 as DialogFragment).dismiss()
            else -> {
                p1 as Class<*>
                ConcurrentHashMap<Any, Any>()
            }
        }
    }


    /**
     * Ids 22 and 24 log at error level and also record the exception in Crashlytics, while id 21
     * logs only the message at debug level. Id 26 and any unlisted id take the else branch.
     */
    fun invoke(e: Throwable) {
        when (id) {
            6 -> {
                // error is ignored
            }
            21 -> AdLog.d("database", "saveUserPrivate error = " + e.message)
            22 -> {
                AdLog.e("ChatHub", "Cannot update read status", e)
                Firebase.crashlytics.recordException(e)
            }
            24 -> {
                AdLog.e("ChatHub", "Cannot insert chat to database", e)
                Firebase.crashlytics.recordException(e)
            }
            else -> AdLog.d("LiveHub", "KickUserLive onError")
        }
    }
}
