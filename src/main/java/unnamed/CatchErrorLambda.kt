/*
 * Handles an error caught from a flow by its catch operator. Kinds 0 through 7 print the stack
 * trace, and any other kind logs the error message through AdLog.
 */
package unnamed

import com.melnevex.garvato.utils.AdLog
import kotlinx.coroutines.flow.FlowCollector

class CatchErrorLambda(val kind: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

  override suspend fun invoke(production: FlowCollector<Any?>, p2: Throwable) {
    when(kind) {
      0 -> p2.printStackTrace()
      1 -> p2.printStackTrace()
      2 -> p2.printStackTrace()
      3 -> p2.printStackTrace()
      4 -> p2.printStackTrace()
      5 -> p2.printStackTrace()
      6 -> p2.printStackTrace()
      7 -> p2.printStackTrace()
      else -> AdLog.e("get_me", p2.message.toString())
    }
  }
}
