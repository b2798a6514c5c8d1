/*
 * A ViewModel that only exposes the SavedStateHandle passed to it.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(
  val savedStateHandle: SavedStateHandle,
) : ViewModel()
