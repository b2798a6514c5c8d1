/*
 * Adapts a one-argument callback into a two-argument function that passes the item on and ignores
 * the Unit argument.
 */
package unnamed

internal class ForwardItemCallbackLambda(
  private val type: Int,
  private val callback: Function1<Any?, Any?>,
) : Function2<Any?, Unit, Unit> {
  override fun invoke(item: Any?, it: Unit) {
    when (type) {
      0 -> {
        callback(item)
      }
      else -> {
        callback(item)
      }
    }
  }
}
