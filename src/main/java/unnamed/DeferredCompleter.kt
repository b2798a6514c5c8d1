package unnamed

import kotlinx.coroutines.CompletableDeferred

import okhttp3.Response

class DeferredCompleter(
  val deferred: CompletableDeferred<in Response>,
  val kind: Int
) : (Any?) -> Unit {

  fun onResponse(response: Response) {
    deferred.complete(response)
  }

  fun invoke(e: Throwable) {
    deferred.completeExceptionally(e)
  }

  override operator fun invoke(value: Any?) {
    when (kind) {
      // Kind 3 and kinds above 8 treat the value as a Throwable. Every other listed kind
      // expects a Response, and the cast throws otherwise.
      0, 1, 2, 4, 5, 6, 7, 8 -> onResponse(value as Response)
      else -> invoke(value as Throwable)
    }
  }
}
