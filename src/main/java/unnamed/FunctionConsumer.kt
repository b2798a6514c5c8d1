/*
 * An RxJava Consumer that forwards each accepted value to the wrapped function; both caseId
 * branches call it identically.
 */
package unnamed

import io.reactivex.functions.Consumer

public class FunctionConsumer(private val caseId: Int, private val function: (Any?) -> Any?) : Consumer<Any?> {
   public override fun accept(t: Any?) {
      when (caseId) {
         0 -> function.invoke(t)
         else -> function.invoke(t)
      }
   }
}
