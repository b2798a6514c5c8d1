/*
 * Forwards a successful channel result's value to a flow collector, and returns false when the
 * result marks a closed channel.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector

class ChannelResultCollector2(
  private val `$collector`: FlowCollector<Any>,
) {
  public final suspend fun collect(result: ChannelResult<Any>): Boolean {
    if (result.isSuccess) {
      `$collector`.emit(result.getOrThrow())
    }
    return if (result.isClosed) false else true
  }
}
