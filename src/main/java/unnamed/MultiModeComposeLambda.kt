/*
 * Packs several unrelated three-argument callbacks into one class, where the meaning of the stored
 * values first and second depends on kind. The generic invoke unboxes its arguments and routes by
 * kind to one of three paths: a composable body that returns a remembered modifier, applyChanges
 * that edits a slot table through a SlotWriter, or an inline typeface-span step. The composable
 * paths open and close nested replaceable groups and cache objects in remembered slots. Their
 * start and end calls must stay balanced and keep the same order on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.text.Spannable
import android.text.Spanned
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.legacygestures.DragObserver
import androidx.compose.foundation.legacygestures.RawDragGestureFilter
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.`NestedScrollModifierKt$nestedScroll$2$1$1`
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.TypefaceAdapter
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Several three-argument lambdas sharing one class, selected by [kind]:
 * 0, 1, 2 and 5 build composed modifiers, 3 and 4 apply slot table changes,
 * any other value applies a typeface span.
 */
class MultiModeComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Kind 3 treats first as a two-argument function and calls it with the applier's current node
     * and second. Every other kind takes the insert path, which treats first as a SlotTable and
     * second as an Anchor into that table.
     */
    fun applyChanges(
        applier: Applier<*>,
        writer: SlotWriter,
        manager: RememberManager
    ) {
        if (kind == 3) {
            val function = first as (Any?, Any?) -> Any?
            function.invoke(applier.current, second)
            return
        }
        // beginInsert must come before moveFrom and endInsert must follow it, so the moved group
        // is placed at the writer's insertion point inside an open insert.
        writer.beginInsert()
        val table: SlotTable = first as SlotTable
        val tableAnchor: Anchor = second as Anchor
        // An anchor follows its group as the table is edited, so the group's position is read from
        // the table at this moment rather than fixed when the anchor was made.
        val index: Int = tableAnchor.toIndexFor(table)
        writer.moveFrom(table, index)
        writer.endInsert()
    }

    /**
     * Runs as a composable body. Kinds 0, 1 and 2 have their own branches, and every other value
     * takes the nested-scroll branch; from the generic invoke, that other value is only 5. Each
     * branch opens one outer replaceable group with its own key and closes it just before
     * returning.
     */
    fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        when (kind) {
            0 -> {
                composer.startReplaceableGroup(996776596, "73@3362L24,74@3410L75")
                composer.startReplaceableGroup(
                    -723524056,
                    "C(rememberCoroutineScope)475@19849L144:Effects.kt#9igjgp"
                )
                composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
                // On first composition the slot holds Composer.Empty, so a new composition-scoped
                // coroutine scope is created and stored. Later compositions get the same stored
                // object back.
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope == Composer.Empty) {
                    val canceller = CompositionScopedCoroutineScopeCanceller(
                        createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    )
                    composer.updateRememberedValue(canceller)
                    rememberedScope = canceller
                }
                composer.endReplaceableGroup()
                // The stored value is a canceller that wraps the scope, and only the wrapped scope
                // is used below.
                val scope = (rememberedScope as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                val spec: FiniteAnimationSpec<IntSize> = second as FiniteAnimationSpec<IntSize>
                composer.startReplaceableGroup(-3686862, "C(remember)P(1):Composables.kt#9igjgp")
                // changed compares scope with the value saved at this slot and records the new
                // one. A different scope therefore rebuilds the layout modifier instead of reusing
                // the cached one.
                val scopeChanged = composer.changed(scope)
                var remembered = composer.rememberedValue()
                if (scopeChanged || remembered == Composer.Empty) {
                    remembered = SizeAnimationLayoutModifier(spec, scope)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val sizeAnimationLayoutModifier: SizeAnimationLayoutModifier =
                    remembered as SizeAnimationLayoutModifier
                // The callback is set on every composition instead of being a remember key, so the
                // cached modifier gets the current callback without being recreated.
                sizeAnimationLayoutModifier.animationBlock = first as ((IntSize, IntSize) -> Unit)?
                val result = modifier.clipToBounds().then(sizeAnimationLayoutModifier)
                composer.endReplaceableGroup()
                return result
            }
            1 -> {
                composer.startReplaceableGroup(-1051155218, "107@4683L42,108@4734L71")
                val indication: Indication? = first as Indication?
                val interactionSource: InteractionSource = second as InteractionSource
                // A null indication falls back to iz3.a. The returned instance is used as the key
                // below, so a new instance gives a new draw modifier.
                val instance = (indication ?: iz3.a).rememberUpdatedInstance(interactionSource, composer, 0)
                composer.startReplaceableGroup(-3686862, "C(remember)P(1):Composables.kt#9igjgp")
                val instanceChanged = composer.changed(instance)
                var remembered = composer.rememberedValue()
                if (instanceChanged || remembered == Composer.Empty) {
                    remembered = IndicationDrawModifier(instance)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val drawModifier = remembered as IndicationDrawModifier
                composer.endReplaceableGroup()
                return drawModifier
            }
            2 -> {
                composer.startReplaceableGroup(-1594084615, "245@11505L35")
                composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
                // The drag filter has no remember keys, so it is created only when the slot is
                // empty and then reused.
                var remembered = composer.rememberedValue()
                if (remembered == Composer.Empty) {
                    remembered = RawDragGestureFilter()
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val filter = remembered as RawDragGestureFilter
                // The observer and the start predicate are reassigned on each composition so the
                // reused filter works with current values; the predicate may be null.
                filter.dragObserver = first as DragObserver
                filter.canStartDragging = second as (() -> Boolean)?
                val result = PressStartModifier(filter)
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                composer.startReplaceableGroup(100475268, "326@14886L24,329@15037L338")
                composer.startReplaceableGroup(
                    -723524056,
                    "C(rememberCoroutineScope)475@19849L144:Effects.kt#9igjgp"
                )
                composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope == Composer.Empty) {
                    val canceller = CompositionScopedCoroutineScopeCanceller(
                        createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    )
                    composer.updateRememberedValue(canceller)
                    rememberedScope = canceller
                }
                composer.endReplaceableGroup()
                val scope = (rememberedScope as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                // A dispatcher passed in through first is used as it is; when first is null, a
                // dispatcher is remembered here instead.
                var dispatcher: NestedScrollDispatcher? = first as NestedScrollDispatcher?
                if (dispatcher == null) {
                    // Both branches open a group, with different keys, which keeps the slot
                    // layouts of the null and non-null cases apart. The single endReplaceableGroup
                    // below closes whichever group was opened.
                    composer.startReplaceableGroup(100475395, "328@14995L37")
                    composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
                    var rememberedDispatcher = composer.rememberedValue()
                    if (rememberedDispatcher == Composer.Empty) {
                        rememberedDispatcher = NestedScrollDispatcher()
                        composer.updateRememberedValue(rememberedDispatcher)
                    }
                    composer.endReplaceableGroup()
                    dispatcher = rememberedDispatcher as NestedScrollDispatcher
                } else {
                    composer.startReplaceableGroup(100475381)
                }
                composer.endReplaceableGroup()
                val connection = second as NestedScrollConnection
                composer.startReplaceableGroup(-3685959, "C(remember)P(1,2,3):Composables.kt#9igjgp")
                // This uses the eager or rather than ||, so all three changed calls run and each
                // key slot is updated. With short-circuiting, the first change would skip the
                // later comparisons and leave their stored keys stale.
                val anyChanged = composer.changed(connection) or composer.changed(dispatcher) or
                    composer.changed(scope)
                var remembered = composer.rememberedValue()
                if (anyChanged || remembered == Composer.Empty) {
                    remembered = `NestedScrollModifierKt$nestedScroll$2$1$1`(dispatcher, connection, scope)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val result = remembered as `NestedScrollModifierKt$nestedScroll$2$1$1`
                composer.endReplaceableGroup()
                return result
            }
        }
    }

    /**
     * Entry point for callers that only know Function3. It casts the arguments for the path chosen
     * by kind and returns Unit for paths that produce no value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0, 1, 2, 5 -> {
                // The third argument is the changed bitmask; any Number is accepted and narrowed
                // to Int.
                return this.invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            }
            3, 4 -> {
                this.applyChanges(
                    p1 as Applier<*>,
                    p2 as SlotWriter,
                    p3 as RememberManager
                )
                return Unit
            }
            else -> {
                // On this path first is the Spannable being styled and p2 and p3 give the
                // character range. A missing weight or style defaults to Normal, and missing
                // synthesis defaults to All, before the typeface is created.
                val spanStyle: SpanStyle = p1 as SpanStyle
                val start: Int = (p2 as Number).toInt()
                // The span is set as exclusive-exclusive, so text inserted later at either edge is
                // not covered. For start 2 and end 5, the span covers characters 2 through 4.
                val end: Int = (p3 as Number).toInt()

                (first as Spannable).setSpan(
                    TypefaceSpan(
                        // second is the platform TypefaceAdapter
                        (second as TypefaceAdapter).create(
                            spanStyle.fontFamily,
                            spanStyle.fontWeight
                                ?: FontWeight.Normal,
                            spanStyle.fontStyle
                                ?: FontStyle.Normal,
                            spanStyle.fontSynthesis
                                ?: FontSynthesis.All
                        )
                    ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return Unit
            }
        }
    }

}
