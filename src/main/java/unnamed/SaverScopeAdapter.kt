/*
 * Lets a SaveableStateRegistry act as a SaverScope by delegating canBeSaved checks to it.
 */
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class SaverScopeAdapter(
  private val `$scope`: SaveableStateRegistry,
) : SaverScope {
  override fun canBeSaved(value: Any): Boolean =
    `$scope`
      .canBeSaved(value)
}
