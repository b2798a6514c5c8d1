package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Retries while the attempt count is below the limit and the predicate accepts the cause.
class RetryWhileFlowCollector(
    private val retries: Long,
    private val predicate: suspend (Throwable) -> Boolean,
) : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {
  override suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean {
    // attempt counts from zero, so retries = 3 lets attempts 0 to 2 consult the predicate.
    if (attempt < retries) return predicate(cause);
    return false;
  }
}
