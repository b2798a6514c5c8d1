/*
 * Routes an actor message: the close token closes the actor, and any other message is handled.
 */
package unnamed

import androidx.paging.multicast.StoreRealActor

internal suspend fun StoreRealActor<Any?>.storeActor(msg: Any?) {
  if (msg === StoreRealActor.CLOSE_TOKEN) {
    this@storeActor.doClose()
  }else{
    this@storeActor.handle(msg)
  }
}
