/*
 * Fills a tracking-parameter map. Kind 0 writes live_id, id and amount, and other kinds write
 * live_id, campaign_id and point_per_claim. Ids are stored as strings and the amount as an Int.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TrackEventLambda6(
  val liveId: Int,
  val id: Int,
  val amount: Int,
  val kind: Int
) : Lambda<Unit>(1), Function1<MutableMap<String, Any>, Unit> {

  override fun invoke(p1: MutableMap<String, Any>) {
    when (kind) {
      0 -> {
        p1["live_id"] = liveId.toString()
        p1["id"] = id.toString()
        p1["amount"] = amount
      }
      else -> {
        p1["live_id"] = liveId.toString()
        p1["campaign_id"] = id.toString()
        p1["point_per_claim"] = amount
      }
    }
  }
}
