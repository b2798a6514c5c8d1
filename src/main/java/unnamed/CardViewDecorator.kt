/*
 * Bundles many small callbacks into one class: no-op or identity strategies, a Kotlin reflection
 * error reporter that turns nulls into IllegalArgumentException, a text direction scan, CardView
 * padding upkeep and failure logging. The companion holds a set of distinct instances so each can
 * be handed to a different interface. The only mutable state lives in the companion's static
 * fields, such as the lazily created LoginLogger. The padding methods work as a pair:
 * updateBackgroundPadding pushes values into the RoundedCardDrawable and then always calls
 * updateShadowPadding to recompute the host's insets.
 */
package unnamed

import android.content.Context
import android.os.IBinder
import androidx.cardview.widget.CardView
import androidx.compose.foundation.IndicationInstance
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.core.text.TextDirectionHeuristicsCompat
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator
import com.facebook.FacebookSdk
import com.facebook.login.LoginLogger
import com.google.android.gms.internal.ads.zzgoj
import com.google.android.play.core.internal.al
import com.google.android.play.core.internal.bt
import com.google.android.play.core.tasks.OnFailureListener
import java.lang.reflect.Member
import java.lang.reflect.Method
import kotlin.math.ceil
import kotlin.reflect.full.Java8RepeatableContainerLoader
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java8ParameterNamesLoader
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.safeClassLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import rx.functions.Func1

class CardViewDecorator : WindowInfoTrackerDecorator, ErrorReporter, SnapshotMutationPolicy<Any?>, IndicationInstance,
    Func1<Any?, Any?>, ValueResolver, al, DirectionalityChecker, OnFailureListener {

    constructor()

    /**
     * Passes first and then second to zzgoj.zzb and keeps neither array.
     */
    constructor(first: ByteArray, second: ByteArray, variant: Int) {
        if (variant != 1) {
            zzgoj.zzb(first)
            zzgoj.zzb(second)
            return
        }
        zzgoj.zzb(first)
        zzgoj.zzb(second)
    }

    companion object {
        @JvmField
        var parameterNamesCache: Java8ParameterNamesLoader.Cache? = null

        @JvmField
        var repeatableContainerCache: Java8RepeatableContainerLoader.Cache? = null

        @JvmField
        var loginLogger: LoginLogger? = null

        /**
         * Each of these constants is a distinct instance of this class, and all behave the same,
         * since the class has no per-instance field.
         */
        @JvmField
        val EMPTY_DECORATOR = CardViewDecorator()

        @JvmField
        val PARAMETER_NAMES_LOADER = CardViewDecorator()

        @JvmField
        val REPEATABLE_CONTAINER_LOADER = CardViewDecorator()

        @JvmField
        val LOGIN_LOGGER_HOLDER = CardViewDecorator()

        @JvmField
        val DO_NOTHING_REPORTER = CardViewDecorator()

        @JvmField
        val NEVER_EQUAL_POLICY = CardViewDecorator()

        @JvmField
        val NO_INDICATION = CardViewDecorator()

        @JvmField
        val LIST_FACTORY = CardViewDecorator()

        @JvmField
        val VALUE_RESOLVER = CardViewDecorator()

        @JvmField
        val BINDER_CONVERTER = CardViewDecorator()

        @JvmField
        val CARD_VIEW_IMPL = CardViewDecorator()

        @JvmField
        val ANY_STRONG_RTL = CardViewDecorator()

        /**
         * Always throws. Index 0 names 'descriptor' of reportIncompleteHierarchy, 1 names
         * 'unresolvedSuperClasses' of reportIncompleteHierarchy, and 2 names 'descriptor' of
         * reportCannotInferVisibility; any other index gets the index-0 message.
         */
        @JvmStatic
        fun reportNull(index: Int) {
            val args = arrayOfNulls<Any>(3)
            if (index != 1) {
                args[0] = "descriptor"
            } else {
                args[0] = "unresolvedSuperClasses"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1"
            if (index != 2) {
                args[2] = "reportIncompleteHierarchy"
            } else {
                args[2] = "reportCannotInferVisibility"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun buildCache(member: Member): Java8ParameterNamesLoader.Cache {
            // member.javaClass is the runtime class of the reflection object itself, such as
            // java.lang.reflect.Method, not the class that declares the member.
            val memberClass = member.javaClass
            val getParameters: Method = try {
                memberClass.getMethod("getParameters")
            } catch (e: NoSuchMethodException) {
                // Without a getParameters method the cache holds two nulls instead of method
                // handles.
                return Java8ParameterNamesLoader.Cache(null, null)
            }
            // Parameter is loaded by name through the member class's loader and getName is looked
            // up on it, so no direct reference to that type is needed.
            val parameterClass = memberClass.safeClassLoader.loadClass("java.lang.reflect.Parameter")
            return Java8ParameterNamesLoader.Cache(getParameters, parameterClass.getMethod("getName"))
        }
    }

    /**
     * The key is ignored and the value returned unchanged.
     */
    override fun resolve(value: Int, key: String): Int {
        return value
    }

    /**
     * Ignores its argument and returns a new empty mutable list on every call, so no two callers
     * share a list.
     */
    override fun call(t: Any?): Any? {
        return ArrayList<Any?>()
    }

    @Synchronized
    fun getLogger(context: Context?): LoginLogger? {
        // A null context falls back to the SDK's application context, and the method returns null
        // if that is also missing. The logger is built only once, so a later call with another
        // context still gets the logger tied to the first one.
        val appContext = context ?: FacebookSdk.getApplicationContext() ?: return null
        if (loginLogger == null) {
            loginLogger = LoginLogger(appContext, FacebookSdk.getApplicationId())
        }
        return loginLogger
    }

    override fun decorate(tracker: WindowInfoTracker): WindowInfoTracker {
        return tracker
    }

    /**
     * Draws only the content, adding no press or focus indication on top.
     */
    override fun ContentDrawScope.drawIndication() {
        drawContent()
    }

    fun updateBackgroundPadding(host: CardViewHost, padding: Float) {
        val background = host.background as RoundedCardDrawable
        val useCompatPadding = (host.cardView as CardView).useCompatPadding
        val preventCornerOverlap = (host.cardView as CardView).preventCornerOverlap
        // The drawable is touched only when the padding or either inset flag differs, which avoids
        // recomputing bounds and redrawing on every call; shadow padding is still recomputed
        // afterwards.
        if (padding != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = padding
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        updateShadowPadding(host)
    }

    /**
     * Always false, so every write to a state using this policy counts as a change, even rewriting
     * the same value.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return false
    }

    fun updateShadowPadding(host: CardViewHost) {
        // Without compat padding the card gets no shadow inset at all.
        if (!(host.cardView as CardView).useCompatPadding) {
            host.setShadowPadding(0, 0, 0, 0)
            return
        }
        val background = host.background as RoundedCardDrawable
        val padding = background.padding
        val radius = background.radius
        val horizontalPadding: Float
        // With corner overlap prevented, the horizontal inset is padding plus (1 -
        // cornerInsetFactor) times the radius; otherwise it is just the padding.
        if ((host.cardView as CardView).preventCornerOverlap) {
            horizontalPadding = ((1.0 - CardShadowMetrics.cornerInsetFactor) * radius + padding).toFloat()
        } else {
            CardShadowMetrics.defaultInset
            horizontalPadding = padding
        }
        // Both insets are rounded up, so a computed 6.2 becomes 7 pixels.
        val horizontal = ceil(horizontalPadding).toInt()
        val vertical = ceil(CardShadowMetrics.verticalPadding(padding, radius, (host.cardView as CardView).preventCornerOverlap)).toInt()
        host.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Logs the failure at debug level through AssetPackSyncer's logger and does not rethrow it.
     */
    override fun onFailure(e: Exception) {
        val logger = AssetPackSyncer.logger
        val message = String.format("Could not sync active asset packs. %s", e)
        logger.d(message)
    }

    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor?) {
        // A null descriptor throws via reportNull(2); a non-null one is accepted and nothing is
        // reported.
        if (descriptor == null) {
            reportNull(2)
        }
    }

    override fun reportIncompleteHierarchy(descriptor: ClassDescriptor?, unresolvedSuperClasses: List<String>?) {
        // descriptor is checked first, and reportNull always throws, so when both arguments are
        // null only the descriptor is named.
        if (descriptor == null) {
            reportNull(0)
        }
        if (unresolvedSuperClasses == null) {
            reportNull(1)
        }
    }

    override fun a(binder: IBinder): Any? {
        return bt.a(binder)
    }

    // Returns 0 when right-to-left text is found, 1 when only left-to-right text is found, else 2.
    override fun checkRtl(text: CharSequence, start: Int, count: Int): Int {
        // Scans text from start up to start + count. The first right-to-left character (Hebrew or
        // Arabic class) ends the scan with 0, while left-to-right characters only set a flag. For
        // example, "ab" followed by a Hebrew letter returns 0 at the third character, "a1" returns
        // 1, and "12" or a count of 0 returns 2.
        val end = count + start
        var index = start
        var foundLtr = false
        while (index < end) {
            val directionality = Character.getDirectionality(text[index])
            TextDirectionHeuristicsCompat.LTR
            val state = when (directionality) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> 0
                else -> 2
            }
            if (state == 0) {
                return 0
            }
            if (state == 1) {
                foundLtr = true
            }
            index++
        }
        if (foundLtr) {
            return 1
        }
        return 2
    }
}
