/*
 * Builds one of several composed modifiers around a single callback, chosen by kind: a long-press
 * or tap gesture filter, a cached draw, focus-event tracking, a key input handler or a semantics
 * node. Each branch opens a replaceable group and keeps its per-composition objects in remember
 * slots so they survive recomposition. It then casts the untyped callback to the shape it needs
 * and closes the group. Those casts only check that the callback is a one-argument function, so a
 * callback with the wrong parameter type fails later, when it is called.
 */
package unnamed

import androidx.compose.foundation.legacygestures.LongPressGestureFilter
import androidx.compose.foundation.legacygestures.TapGestureFilter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifier
import androidx.compose.ui.semantics.SemanticsModifierCore
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.coroutines.EmptyCoroutineContext

// kind selects which composed modifier is built around the callback.
class ComposedModifierFactory(val kind: Int,
        val callback: Function1<*, *>) :
        (Modifier, Composer, Int) -> Modifier {
    /**
     * The callback casts are unchecked because function parameter types are erased at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Any kind outside 0 to 5 falls through to the semantics branch, so an unexpected kind
        // yields a semantics modifier rather than an error.
        return when (kind) {
            0 -> {
                // Every branch ends its outer group before returning. Start and end calls must
                // pair up exactly, or the composer's slot table goes out of line for later
                // content.
                composer.startReplaceableGroup(-744612391, "920@36290L24,921@36332L42")
                composer.startReplaceableGroup(-723524056, "C(rememberCoroutineScope)475@19849L144:Effects.kt#9igjgp")
                composer.startReplaceableGroup(-3687207,
                        "C(remember):Composables.kt#9igjgp")
                // rememberedValue returns Composer.Empty only the first time this slot is
                // composed, so the scope is created once and reused on recomposition.
                var lastElement = composer.rememberedValue()
                if (lastElement === Composer.Empty) {
                    val compositionScope = createCompositionCoroutineScope(EmptyCoroutineContext,
                            composer)
                    // The canceller is stored instead of the bare scope so that the scope is
                    // cancelled when this slot leaves the composition.
                    val canceller = CompositionScopedCoroutineScopeCanceller(compositionScope)
                    composer.updateRememberedValue(canceller)
                    lastElement = canceller
                }
                composer.endReplaceableGroup()
                val coroutineScope = (lastElement as CompositionScopedCoroutineScopeCanceller).coroutineScope
                // Closes the coroutine-scope group before the filter's remember group opens, which
                // keeps the groups nested in order.
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-3687207,
                        "C(remember):Composables.kt#9igjgp")
                var lastElement6 = composer.rememberedValue()
                if (lastElement6 === Composer.Empty) {
                    // The filter is built once with the remembered scope, so both live as long as
                    // this slot.
                    lastElement6 = LongPressGestureFilter(coroutineScope)
                    composer.updateRememberedValue(lastElement6)
                }
                composer.endReplaceableGroup()
                val longPressFilter = lastElement6 as LongPressGestureFilter
                // The callback is reassigned on every recomposition, so the remembered filter
                // calls the latest lambda.
                longPressFilter.onLongPress = callback as (Offset) -> Unit
                val result = PointerInputFilterModifier(longPressFilter)
                composer.endReplaceableGroup()
                result
            }
            1 -> {
                composer.startReplaceableGroup(-1332043371, "74@3238L31")
                composer.startReplaceableGroup(-3687207,
                        "C(remember):Composables.kt#9igjgp")
                var lastElement2 = composer.rememberedValue()
                if (lastElement2 === Composer.Empty) {
                    // One tap filter is kept per slot, and its onTap is refreshed below on each
                    // pass.
                    lastElement2 = TapGestureFilter()
                    composer.updateRememberedValue(lastElement2)
                }
                composer.endReplaceableGroup()
                val tapFilter = lastElement2 as TapGestureFilter
                tapFilter.onTap = callback as (Offset) -> Unit
                val result2 = TapPointerModifier(tapFilter)
                composer.endReplaceableGroup()
                result2
            }
            2 -> {
                composer.startReplaceableGroup(514408541, "127@4158L29")
                composer.startReplaceableGroup(-3687207,
                        "C(remember):Composables.kt#9igjgp")
                var lastElement3 = composer.rememberedValue()
                if (lastElement3 === Composer.Empty) {
                    // The same CacheDrawScope is reused across recompositions and passed to
                    // CacheDrawModifier with the untyped callback.
                    lastElement3 = CacheDrawScope()
                    composer.updateRememberedValue(lastElement3)
                }
                composer.endReplaceableGroup()
                val cacheDrawScope = lastElement3 as CacheDrawScope
                val result3 = modifier.then(CacheDrawModifier(cacheDrawScope,
                        callback))
                composer.endReplaceableGroup()
                result3
            }
            3 -> {
                composer.startReplaceableGroup(-610209477, "39@1498L33")
                composer.startReplaceableGroup(-3687207,
                        "C(remember):Composables.kt#9igjgp")
                var lastElement4 = composer.rememberedValue()
                if (lastElement4 === Composer.Empty) {
                    // The state starts as null and persists across recompositions.
                    // FocusEventHandler receives it together with the callback and the constant 2.
                    lastElement4 = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(lastElement4)
                }
                composer.endReplaceableGroup()
                val focusState = lastElement4 as MutableState<Any?>
                val result4 = Modifier.onFocusEvent(FocusEventHandler(focusState, callback, 2))
                composer.endReplaceableGroup()
                result4
            }
            4 -> {
                // The key branches remember nothing, so they need only one group and build a new
                // KeyInputModifier on every call.
                composer.startReplaceableGroup(852055243)
                // Here the callback fills the first handler slot with null in the second; kind 5
                // swaps the two slots.
                val result4 = KeyInputModifier(callback as (KeyEvent) -> Boolean, null)
                composer.endReplaceableGroup()
                result4
            }
            5 -> {
                composer.startReplaceableGroup(-1626872138)
                val result4 = KeyInputModifier(null, callback as (KeyEvent) -> Boolean)
                composer.endReplaceableGroup()
                result4
            }
            else -> {
                composer.startReplaceableGroup(-852248145, "143@5932L56")
                composer.startReplaceableGroup(-3687207,
                        "C(remember):Composables.kt#9igjgp")
                var lastElement5 = composer.rememberedValue()
                if (lastElement5 === Composer.Empty) {
                    // The semantics id is generated once per slot, so the node keeps the same id
                    // across recompositions.
                    lastElement5 = SemanticsModifierCore.Companion.generateSemanticsId()
                    composer.updateRememberedValue(lastElement5)
                }
                composer.endReplaceableGroup()
                val semanticsId = (lastElement5 as Number).toInt()
                val result4 = SemanticsModifierCore(semanticsId,
                        false,
                        true,
                        callback as SemanticsPropertyReceiver.() -> Unit)
                composer.endReplaceableGroup()
                result4
            }
        }
    }
}
