package unnamed

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Suspends until all pointers of the receiver scope are up.
 */
internal class AwaitAllPointersUpLambda {
  /**
   * The receiver supplies the pointer scope, so this must run inside a pointer-event scope.
   */
  public final suspend operator fun AwaitPointerEventScope.invoke() {
    awaitAllPointersUp();
  }
}
