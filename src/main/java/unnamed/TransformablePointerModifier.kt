/*
 * Builds the transform gesture modifier during composition. It wraps the transform state and pan
 * flag in updated states and remembers one gesture handler built from them. It then returns a
 * pointerInput modifier that uses the handler, or a bare Modifier when disabled.
 */
package unnamed

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.jvm.internal.Lambda

/**
 * Body of a composed modifier: installs the remembered transform gesture handler when [enabled].
 */
class TransformablePointerModifier(val transformState: TransformableState, val panEnabled: Boolean, val enabled: Boolean) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(receiver: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-2015617763, "68@3125L27,69@3185L43,70@3287L163")
        // Updated-state holders let the remembered handler read the latest state and pan flag
        // without being rebuilt.
        val state = rememberUpdatedState(transformState, composer, 0)
        val panEnabledState = rememberUpdatedState(panEnabled, composer, 0)
        composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
        var value = composer.rememberedValue()
        // Composer.Empty means nothing is remembered at this slot yet, so the handler is built
        // once and stored.
        if (value == Composer.Empty) {
            val defaultTransformGestureModifier = ForEachGestureCoroutine(panEnabledState, state, null)
            composer.updateRememberedValue(defaultTransformGestureModifier)
            value = defaultTransformGestureModifier
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val defaultTransformGestureModifier2 = value as (suspend PointerInputScope.() -> Unit)
        // With the constant Unit key, recomposition does not restart the pointer input block.
        val modifier = if (enabled) Modifier.pointerInput(Unit, defaultTransformGestureModifier2) else Modifier
        composer.endReplaceableGroup()
        return modifier
    }
}
