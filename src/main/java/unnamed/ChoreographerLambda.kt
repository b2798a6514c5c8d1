/*
 * Suspending function that returns the Choreographer of the thread it runs on and ignores its
 * scope argument.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CoroutineScope

class ChoreographerLambda : suspend (CoroutineScope) -> Choreographer {
    override suspend fun invoke(scope: CoroutineScope): Choreographer {
        return Choreographer.getInstance()
    }
}
