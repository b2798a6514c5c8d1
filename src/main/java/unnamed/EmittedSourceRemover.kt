/*
 * Suspends until the given EmittedSource's removeSource call finishes.
 */
package unnamed

import androidx.lifecycle.EmittedSource

suspend fun EmittedSourceRemover(emittedSource: EmittedSource) {
    emittedSource.removeSource()
}
