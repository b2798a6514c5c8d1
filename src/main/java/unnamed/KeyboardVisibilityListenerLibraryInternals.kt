// Copy of Firebase Performance internals (KeyboardVisibilityListener kind 0, built from a FirstDrawDoneListener;
// no app code builds it), moved out of KeyboardVisibilityListener.kt and kept out of the build.
package unnamed

import android.view.View
import com.google.firebase.perf.util.FirstDrawDoneListener

// constructor(listener: FirstDrawDoneListener, view: View) : this(view, 0, listener)
internal fun keyboardVisibilityListenerKind0(view: View, payload: Any) {
    // Kind 0 removes the draw listener on every global layout pass, not just the first.
    view.viewTreeObserver.removeOnDrawListener(payload as FirstDrawDoneListener)
}
