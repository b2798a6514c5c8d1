/*
 * Maps an integer kind to a default value, and the companion holds one shared provider per kind.
 * Kinds 1 to 9 and 20 yield Unit; 10, 13, 15, 16 and 23 yield null; 26 and 27 yield false. Several
 * kinds build a new object on every call: a Rect, PathMeasure, GroupComponent, PathComponent,
 * linked map, LayoutNode or RegistryHolder. Kind 12 picks a frame clock depending on whether a
 * main looper exists. Kind 28 and every unmatched kind call noLocalProvidedFor for
 * LocalConfiguration or LocalContext.
 */
package unnamed

import android.graphics.Rect
import android.os.Looper
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.jvm.functions.Function0

/**
 * Any kind not matched, including negatives and values above 29, falls to the LocalContext branch.
 */
class DefaultValueProvider(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> PressIndicationInstance

            1 -> Unit

            2 -> Unit

            3 -> Unit

            4 -> Unit

            5 -> Unit

            6 -> Unit

            7 -> Unit

            8 -> Unit

            9 -> Unit

            10 -> null

            11 -> {
                TextSelectionColorsKt.b
            }

            12 -> {
                // Without a main looper there is no choreographer to drive frames
                val looper = Looper.getMainLooper()
                if (looper == null) {
                    FallbackFrameClockInstance
                } else {
                    ChoreographerFrameClockInstance
                }
            }

            13 -> null

            14 -> RegistryHolder()

            15 -> null

            16 -> null

            // Kinds 17 and 18 each return a new, empty Rect per call, so callers never share one
            // instance.
            17 -> Rect()

            18 -> Rect()

            19 -> {
                AndroidPathMeasure_androidKt.PathMeasure()
            }

            20 -> Unit

            21 -> GroupComponent()

            22 -> PathComponent()

            23 -> null

            // Each call makes a new, empty, insertion-ordered map.
            24 -> linkedMapOf<Any, Any>()

            25 -> LayoutNode()

            26 -> false

            27 ->

                false

            // noLocalProvidedFor is called again on every invoke, never cached.
            28 ->

                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalConfiguration")
            else ->

                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalContext")
        }
    }

    /**
     * Each constant fixes one kind, so a single provider object is reused per kind. The letter
     * suffixes only tell apart providers with the same result type.
     */
    companion object {
        val PressIndicationDefault = DefaultValueProvider(0)

        val UnitDefaultC = DefaultValueProvider(1)

        val UnitDefaultD = DefaultValueProvider(2)

        val UnitDefaultE = DefaultValueProvider(3)

        val UnitDefaultF = DefaultValueProvider(4)

        val UnitDefaultG = DefaultValueProvider(5)

        val UnitDefaultH = DefaultValueProvider(6)

        val UnitDefaultI = DefaultValueProvider(7)

        val UnitDefaultJ = DefaultValueProvider(8)

        val UnitDefaultK = DefaultValueProvider(9)

        val NullDefaultL = DefaultValueProvider(10)

        val TextSelectionColorsDefault = DefaultValueProvider(11)

        /**
         * This provider returns a frame clock, not a looper, and it chooses the clock anew on each
         * call.
         */
        val MainLooperDefault = DefaultValueProvider(12)

        val NullDefaultO = DefaultValueProvider(13)

        /**
         * Kind 14 builds a new RegistryHolder on every invoke.
         */
        val DefaultConfigP = DefaultValueProvider(14)

        val NullDefaultQ = DefaultValueProvider(15)

        val NullDefaultR = DefaultValueProvider(16)

        val RectDefaultS = DefaultValueProvider(17)

        val RectDefaultT = DefaultValueProvider(18)

        val PathMeasureDefault = DefaultValueProvider(19)

        val UnitDefaultV = DefaultValueProvider(20)

        val GroupComponentDefault = DefaultValueProvider(21)

        val PathComponentDefault = DefaultValueProvider(22)

        val NullDefaultY = DefaultValueProvider(23)

        val LinkedHashMapDefault = DefaultValueProvider(24)

        val LayoutNodeDefault = DefaultValueProvider(25)

        val FalseDefaultB = DefaultValueProvider(26)

        val FalseDefaultC = DefaultValueProvider(27)

        /**
         * These two take the noLocalProvidedFor path instead of returning a plain default.
         */
        val LocalConfigurationMissingD = DefaultValueProvider(28)

        val LocalContextMissingE = DefaultValueProvider(29)
    }
}
