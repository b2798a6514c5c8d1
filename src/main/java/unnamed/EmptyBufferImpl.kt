/*
 * A multicast buffer that never holds items: reads always return an empty list.
 */
package unnamed

import androidx.paging.multicast.ChannelManager
import java.util.Collections

class EmptyBufferImpl : MulticastBuffer {
  override val items: Collection<ChannelManager.Message.Dispatch.Value>
    get() = Collections.emptyList()
  /**
   * Added items are discarded.
   */
  override fun addItem(item: ChannelManager.Message.Dispatch.Value) = Unit
}
