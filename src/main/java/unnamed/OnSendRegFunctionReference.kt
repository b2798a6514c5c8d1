/*
 * A stateless function object that forwards its three arguments unchanged to the channel's
 * onSendRegFunction.
 */
package unnamed

import kotlinx.coroutines.selects.SelectInstance

class OnSendRegFunctionReference : Function3<SelectSendChannel, SelectInstance<*>, Any?, Unit> {

  override fun invoke(
    channel: SelectSendChannel,
    select: SelectInstance<*>,
    element: Any?,
  ) {
    channel.onSendRegFunction(select, element)
  }

  companion object {
    /**
     * Keeps one shared instance, which needs no per-call state.
     */
    @JvmField
    val INSTANCE: OnSendRegFunctionReference = OnSendRegFunctionReference()
  }
}
