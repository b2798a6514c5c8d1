/*
 * Runs block under reporter.reportWhenComplete, which holds back the fully-drawn report until
 * block finishes.
 */
package unnamed

import androidx.activity.FullyDrawnReporter
import androidx.activity.reportWhenComplete

internal suspend fun reportWhenCompleteContinuation(reporter: FullyDrawnReporter, block: suspend () -> Unit) = reporter.reportWhenComplete(block)
