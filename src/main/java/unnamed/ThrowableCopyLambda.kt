/*
 * Creates a new throwable through a reflected constructor whose signature matches kind: (message,
 * cause), (message), (cause) or no arguments. The original throwable becomes the cause, either
 * passed in directly or set through initCause.
 */
package unnamed

import java.lang.reflect.Constructor

class ThrowableCopyLambda(private val constructor: Constructor<*>?, private val kind: Int) : (Throwable) -> Throwable {

  override fun invoke(throwable: Throwable): Throwable {
    return when (this.kind) {
      0 -> constructor!!.newInstance(throwable.message, throwable) as Throwable
      1 -> (constructor!!.newInstance(throwable.message) as Throwable).apply {
        initCause(throwable)
      }
      2 -> constructor!!.newInstance(throwable) as Throwable
      else -> (constructor!!.newInstance() as Throwable).apply {
        initCause(throwable)
      }
    }
  }
}
