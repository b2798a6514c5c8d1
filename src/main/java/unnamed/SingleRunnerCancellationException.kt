/*
 * Cancellation exception carrying a SingleRunner reference in its runner field.
 */
package unnamed

import androidx.paging.SingleRunner
import java.util.concurrent.CancellationException

class SingleRunnerCancellationException(val runner: SingleRunner) : CancellationException()
