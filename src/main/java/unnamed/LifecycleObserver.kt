/*
 * The lifecycle callbacks are top-level functions that take the observer and the owner as explicit
 * parameters rather than being members, and every body is empty, so calling any of them has no
 * effect.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Default no-op implementations of the DefaultLifecycleObserver callbacks.

public fun onCreate(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
}

public fun onStart(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
}

public fun onResume(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
}

public fun onPause(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
}

public fun onStop(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
}

public fun onDestroy(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
}
