/*
 * Looks up Throwable's addSuppressed and getSuppressed methods by reflection once, when the object
 * is first initialised. A property is null when the runtime's Throwable has no matching public
 * method.
 */
package unnamed

import java.lang.reflect.Method

object ThrowableMethods {
  public val addSuppressedMethod: Method?

  public val getSuppressedMethod: Method?

  init {
    var getSuppressedMethod: Method? = null
    val throwableMethods: Array<Method> = Throwable::class.java.getMethods()
    // The match needs exactly one parameter of type Throwable. Overloads with other parameters are
    // ignored.
    addSuppressedMethod = throwableMethods.firstOrNull(fun(it: Method):
        Boolean {
      return it.getName() == "addSuppressed"
          && it.getParameterTypes()
          .singleOrNull() == Throwable::class.java
    })
    // The first public method named getSuppressed wins, with no check on its parameters.
    for (method: Method in throwableMethods) {
      if (method.getName() == "getSuppressed") {
        getSuppressedMethod = method
        break
      }
    }
    this.getSuppressedMethod = getSuppressedMethod
  }
}
