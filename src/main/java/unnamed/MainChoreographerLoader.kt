/*
 * Returns the Choreographer of the calling thread, which needs a Looper.
 */
package unnamed

import android.view.Choreographer

internal fun loadMainChoreographer(): Choreographer = Choreographer.getInstance()
