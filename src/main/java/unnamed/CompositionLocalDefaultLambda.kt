/*
 * Packs about thirty small zero-argument factories into one function class, where the integer type
 * picks what invoke returns. The companion keeps one shared instance per type from 0 to 29, so
 * callers pass these fields wherever a () -> Any? default is expected. Most types hand a
 * composition local's name to noLocalProvidedFor. The rest return constants such as null, false,
 * Unit or a tag string, or build values like a main-thread UI coroutine context, a configured Gson
 * or login managers.
 */
package unnamed

import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.platform.isMainThread
import androidx.compose.ui.platform.noLocalProvidedFor
import androidx.core.os.HandlerCompat
import com.chuckerteam.chucker.internal.ui.transaction.TransactionViewModelFactory
import com.facebook.login.DeviceLoginManager
import com.facebook.login.LoginManager
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The only state is type, so one instance per type can be shared freely. Each invoke runs its
 * branch again and may return a new object.
 */
class CompositionLocalDefaultLambda(private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> noLocalProvidedFor("LocalLifecycleOwner")
            1 -> noLocalProvidedFor("LocalSavedStateRegistryOwner")
            2 -> noLocalProvidedFor("LocalView")
            3 -> {
                // Choreographer.getInstance returns the choreographer of the calling thread's
                // looper. Off the main thread, the call is moved to Dispatchers.Main, and
                // runBlocking holds the caller until it returns.
                val choreographer = if (isMainThread()) {
                    Choreographer.getInstance()
                } else {
                    runBlocking(Dispatchers.Main) { Choreographer.getInstance() }
                }
                // An async handler on the main looper, so its messages are not held behind
                // synchronous barriers.
                val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                val dispatcher = AndroidUiDispatcher(choreographer, handler)
                // Adding the dispatcher and its frame clock yields one CoroutineContext carrying
                // both elements.
                dispatcher + dispatcher.frameClock
            }
            // Types 4, 5, 13 and 20 all give null.
            4, 5 -> null
            6 -> noLocalProvidedFor("LocalAutofillTree")
            7 -> noLocalProvidedFor("LocalClipboardManager")
            8 -> noLocalProvidedFor("LocalDensity")
            9 -> noLocalProvidedFor("LocalFocusManager")
            10 -> noLocalProvidedFor("LocalFontLoader")
            11 -> noLocalProvidedFor("LocalHapticFeedback")
            12 -> noLocalProvidedFor("LocalLayoutDirection")
            13 -> null
            14 -> noLocalProvidedFor("LocalTextToolbar")
            15 -> noLocalProvidedFor("LocalUriHandler")
            16 -> noLocalProvidedFor("LocalViewConfiguration")
            17 -> noLocalProvidedFor("LocalWindowInfo")
            18 -> {
                // The flag is cleared first, and then pending global snapshot changes are sent to
                // apply observers. The branch returns Unit.
                GlobalSnapshotManager.b = false
                Snapshot.sendApplyNotifications()
                Unit
            }
            19 -> false
            20 -> null
            21 -> Unit
            22 -> "DEFAULT_TEST_TAG"
            23 -> Unit
            // Each call builds a new Gson that leaves HTML characters unescaped, writes null
            // fields and pretty-prints.
            24 -> GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create()
            // Types 25 and 26 behave the same, each returning a fresh factory.
            25, 26 -> TransactionViewModelFactory()
            // A new DeviceLoginManager is made on every call, while type 28 returns LoginManager's
            // shared instance.
            27 -> DeviceLoginManager()
            28 -> LoginManager.getInstance()
            else -> Unit
        }
    }

    /**
     * Field names follow each branch's result. For example, nullResult is type 4, which returns
     * null.
     */
    companion object {
        @JvmField val lifecycleOwner = CompositionLocalDefaultLambda(0)
        @JvmField val savedStateRegistryOwner = CompositionLocalDefaultLambda(1)
        @JvmField val localView = CompositionLocalDefaultLambda(2)
        @JvmField val mainUiContext = CompositionLocalDefaultLambda(3)
        @JvmField val nullResult = CompositionLocalDefaultLambda(4)
        @JvmField val nullResultTwo = CompositionLocalDefaultLambda(5)
        @JvmField val autofillTree = CompositionLocalDefaultLambda(6)
        @JvmField val clipboardManager = CompositionLocalDefaultLambda(7)
        @JvmField val density = CompositionLocalDefaultLambda(8)
        @JvmField val focusManager = CompositionLocalDefaultLambda(9)
        @JvmField val fontLoader = CompositionLocalDefaultLambda(10)
        @JvmField val hapticFeedback = CompositionLocalDefaultLambda(11)
        @JvmField val layoutDirection = CompositionLocalDefaultLambda(12)
        @JvmField val nullResultThree = CompositionLocalDefaultLambda(13)
        @JvmField val textToolbar = CompositionLocalDefaultLambda(14)
        @JvmField val uriHandler = CompositionLocalDefaultLambda(15)
        @JvmField val viewConfiguration = CompositionLocalDefaultLambda(16)
        @JvmField val windowInfo = CompositionLocalDefaultLambda(17)
        @JvmField val sendApplyNotifications = CompositionLocalDefaultLambda(18)
        @JvmField val falseResult = CompositionLocalDefaultLambda(19)
        @JvmField val nullResultFour = CompositionLocalDefaultLambda(20)
        @JvmField val noOp = CompositionLocalDefaultLambda(21)
        @JvmField val defaultTestTag = CompositionLocalDefaultLambda(22)
        @JvmField val noOpTwo = CompositionLocalDefaultLambda(23)
        @JvmField val prettyGson = CompositionLocalDefaultLambda(24)
        @JvmField val transactionViewModelFactory = CompositionLocalDefaultLambda(25)
        @JvmField val transactionViewModelFactoryTwo = CompositionLocalDefaultLambda(26)
        @JvmField val deviceLoginManager = CompositionLocalDefaultLambda(27)
        @JvmField val loginManager = CompositionLocalDefaultLambda(28)
        /**
         * Type 29 matches no branch, so the else case returns Unit.
         */
        @JvmField val noOpThree = CompositionLocalDefaultLambda(29)
    }

}
