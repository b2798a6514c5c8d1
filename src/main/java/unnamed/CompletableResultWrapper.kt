package unnamed

import io.requery.async.CompletableResult
import io.requery.async.CompletableScalar
import io.requery.async.KotlinCompletableEntityStore
import io.requery.query.Result
import io.requery.query.Scalar
import io.requery.util.function.Function

/**
 * Wraps a query result (mode 0) or a scalar (any other mode) so it runs on the store's executor.
 */
class CompletableResultWrapper(
  private val store: KotlinCompletableEntityStore<*>,
  private val mode: Int,
) : Function<Any, Any> {

  @Suppress("UNCHECKED_CAST")
  override fun apply(value: Any): Any = when (mode) {
    // A mode 0 value that is not a Result, or another value that is not a Scalar, throws
    // ClassCastException.
    0 -> CompletableResult(value as Result<Any?>, store.executor)
    else -> CompletableScalar(value as Scalar<Any?>, store.executor)
  }
}
