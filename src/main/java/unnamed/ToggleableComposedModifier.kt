/*
 * Builds a selection or toggle modifier from stored arguments when invoked in composition, with
 * type deciding which. Each branch remembers its own MutableInteractionSource and reads the
 * current LocalIndication. onValueChange is stored untyped and cast per branch: type 0 needs a
 * function with no parameters and other types a (Boolean) -> Unit, so a function of the other
 * shape fails the cast.
 */
package unnamed

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ToggleableComposedModifier(
    private val value: Boolean,
    private val enabled: Boolean,
    private val role: Role?,
    private val onValueChange: Function<*>,
    val type: Int
) {

    // type 0 builds a selectable modifier, any other type a toggleable one
    @Composable
    operator fun invoke(mod: Modifier): Modifier {
        return when(type) {
            0 -> run {
                // remember keeps the interaction source across recompositions at this call site,
                // so pressed and focus interactions are not reset.
                val interactionSource = remember { MutableInteractionSource() }
                val indication = LocalIndication.current
                // This branch starts from Modifier rather than mod, so nothing in mod is part of
                // the result.
                Modifier.selectable(
                    selected = value,
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    role = role,
                    onClick = onValueChange as () -> Unit
                )
            }
            else -> {
                val interactionSource = remember { MutableInteractionSource() }
                val indication = LocalIndication.current

                // Only this branch chains onto mod and keeps what it already holds.
                mod.toggleable(
                    value = value,
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    role = role,
                    onValueChange = onValueChange as (Boolean) -> Unit
                )
            }
        }
    }
}
