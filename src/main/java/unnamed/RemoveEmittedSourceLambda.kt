/*
 * Detaches an emitted source by calling removeSource on it.
 */
package unnamed

import androidx.lifecycle.EmittedSource

fun removeEmittedSource(emittedSource: EmittedSource) {
    emittedSource.removeSource()
}
