/*
 * Holds a key, mutable composable content and an optional composition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition

class CompositionHolder(
    val key: Any?,
    var content: (Composer, Int) -> Unit,
    var composition: Composition? = null
)
