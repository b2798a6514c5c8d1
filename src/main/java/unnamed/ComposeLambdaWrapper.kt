/*
 * Wraps several Compose bodies in one lambda class and picks the body with an integer kind.
 * invoke(p1, p2) either runs a measure step for kind 3 or reads its arguments as a composer and
 * changed flags and passes them to compose. For kind 3 it builds a MeasureConstraintsScope and
 * subcomposes a nested kind-2 instance, which calls the captured content function with that scope.
 * It then hands the resulting measurables to the captured MeasurePolicy. The other kinds forward
 * the captured values to Compose library calls, mostly with bit 1 ORed into the flags.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.interaction.FocusInteractionKt
import androidx.compose.foundation.legacygestures.DragGestureFilterKt
import androidx.compose.foundation.text.TouchMode_androidKt
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.internal.ComposableLambdaNImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.AndroidPopup_androidKt

import kotlin.jvm.internal.Lambda

/**
 * Composable lambda whose body is chosen by [kind]; [first], [second] and [flags] are its captured values.
 */
class SelectionWrapperImpl : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Compose handles 0, 1, 2 and 4 to 8, and every other value falls to the PopupTestTag branch;
     * kind 3 is caught in invoke before compose is reached.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val flags: Int
    @JvmField val second: Any?

    constructor(first: Any?, flags: Int, second: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.flags = flags
        this.second = second
    }

    /**
     * Holds the same fields as the first constructor in a different argument order. The call at
     * the kind-3 path passes a scope object second, so it can only resolve to this overload.
     */
    constructor(first: Any?, second: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flags = flags
    }

    fun compose(composer: Composer, changed: Int) {
        when (kind) {
            0 -> (first as Transition<Any?>).`updateTarget$animation_core_release`(second, composer, flags or 1)
            1 -> CanvasKt.Canvas(first as Modifier, second as Function1<Any?, Any?>, composer, flags or 1)
            // The body is skipped only when the bits of changed under mask 0xb equal exactly 2 and
            // the composer is skipping. For example, changed = 2 gives 2 xor 2 = 0, so it may
            // skip, while changed = 3 gives 3 xor 2 = 1, so the body runs.
            2 -> if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(
                    second as MeasureConstraintsScope, composer, (flags shr 6) and 0x70
                )
            }
            4 -> if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (first as Function2<Any?, Any?, Any?>).invoke(composer, (flags shr 9) and 0xe)
                val manager = second as SelectionManager
                // The focus state comes from the manager's interaction source on each composition,
                // so focus changes lead to recomposition of this block.
                val focusedState = FocusInteractionKt.collectIsFocusedAsState(manager.interactionSource, composer, 0)
                // Selection handles are only drawn in touch mode while focused.
                if (TouchMode_androidKt.isInTouchMode() && focusedState.value) {
                    composer.startReplaceableGroup(-848698141, "")
                    val selection = manager.selection
                    if (selection == null) {
                        // A null selection still opens a group, so the group structure matches the
                        // non-null case.
                        composer.startReplaceableGroup(-539837447)
                    } else {
                        composer.startReplaceableGroup(-848698104, "*103@3939L688")
                        // Draws the start handle and then the end handle, each with a drag
                        // observer tied to that handle.
                        for (isStartHandle in listOf(true, false)) {
                            AndroidSelectionHandles_androidKt.SelectionHandle_VGSPTLc(
                                manager.getStartHandlePosition__m7T9_E(),
                                manager.getEndHandlePosition__m7T9_E(),
                                isStartHandle,
                                Pair(selection.start.direction, selection.end.direction),
                                selection.handlesCrossed,
                                DragGestureFilterKt.`dragGestureFilter$default`(
                                    Modifier.Companion, manager.handleDragObserver(isStartHandle), false, 2, null
                                ),
                                null,
                                composer,
                                2097152
                            )
                        }
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-848697267)
                }
                composer.endReplaceableGroup()
            }
            5 -> {
                val values = first as Array<ProvidedValue<*>>
                CompositionLocalKt.CompositionLocalProvider(
                    values.copyOf(), second as Function2<Composer, Int, Unit>, composer, flags or 1
                )
            }
            6 -> (first as ComposableLambdaImpl).invoke(second, composer, flags or 1)
            7 -> {
                // Arguments are laid out as: leading values, changed flags, trailing values.
                val args = first as Array<Any?>
                // Here flags is the number of leading arguments. With flags = 2, indices 0 and 1
                // are leading, index 2 is not read, index 3 is the Int changed value and the
                // trailing values start at index 4.
                val leading = args.slice(RangeUtils.until(0, flags)).toTypedArray()
                val lastChanged = args[flags + 1] as Int
                val trailing = args.slice(RangeUtils.until(flags + 2, args.size)).toTypedArray()
                (second as ComposableLambdaNImpl).invoke(*leading, composer, lastChanged or 1, *trailing)
            }
            8 -> AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(
                first as AndroidComposeView, second as Function2<Composer, Int, Unit>, composer, flags or 1
            )
            else -> AndroidPopup_androidKt.PopupTestTag(
                first as String, second as Function2<Composer, Int, Unit>, composer, flags or 1
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 3) {
            val scope = p1 as SubcomposeMeasureScope
            // Unboxes the Constraints to the packed value that MeasureConstraintsScope and measure
            // take.
            val constraints = (p2 as Constraints).unbox_impl()
            val constraintsScope = MeasureConstraintsScope(scope, constraints, null)
            // Subcomposes under the Unit slot id. The content is a kind-2 wrapper, so the captured
            // Function3 receives constraintsScope when composed.
            val measurables: List<Measurable> = scope.subcompose(
                Unit,
                ComposableLambdaKt.composableLambdaInstance(
                    -985531777, true, null,
                    SelectionWrapperImpl(second as Function3<*, *, *, *>, constraintsScope, flags, 2)
                ) as Function2<Composer, Int, Unit>
            )
            // Measures with the captured policy, using the subcomposed measurables and the same
            // constraints.
            return (first as MeasurePolicy).measure_3p2s80s(scope, measurables, constraints)
        }
        // Every kind other than 3 treats p1 as the composer and p2 as the changed bits.
        compose(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
