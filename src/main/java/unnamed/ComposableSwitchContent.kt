/*
 * Wraps a composable lambda so that invoking the wrapper passes it to DisableSelection for kind 0,
 * or to LaunchedEffect for any other kind, with the stored changed flags.
 */
package unnamed

import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlin.jvm.internal.Lambda

class ComposableSwitchContent(val content: Function2<Composer?, Int, Unit>, val changedFlags: Int, val kind: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) = when (kind) {
        0 -> DisableSelection(content, composer, changedFlags or 1)
        else -> LaunchedEffect(content, composer, changedFlags or 1)
    }
}
