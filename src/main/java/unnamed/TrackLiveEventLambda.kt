/*
 * Writes fields describing a live model into a mutable map. Mode 0 writes the id, a fixed public
 * type and a formatted schedule date. Any other mode derives the type from isPrivate.
 */
package unnamed

import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.helper.DateTimeHelper

class TrackLiveEventLambda(
   private val liveModel: LiveModel,
   private val mode: Int
) : (MutableMap<String, Any?>) -> Unit {
   override fun invoke(bundle: MutableMap<String, Any?>) {
      val individual = mode == 0
      liveModel.run {
         if (individual) {
            bundle["live_id"] = id.toString()
            bundle["title"] = title
            bundle["type"] = "public"
            bundle["price"] = price
            // With no user, null itself is stored here, as in the other branch.
            bundle["user_id"] = liveUserModel?.userId?.toString()
            bundle["user_name"] = liveUserModel?.username
            // The schedule date and category are written only when present. Otherwise any earlier
            // value under those keys is left in place.
            startDate?.let {
               bundle["schedule_date"] =
                  DateTimeHelper.getDateInFormat(it, "dd/MM/yyyy HH:mm")
            }
            category?.title?.let {
               bundle["category"] = it
            }
         } else {
            bundle["title"] = title
            bundle["type"] = if (isPrivate) "private" else "public"
            bundle["price"] = price
            bundle["user_id"] = liveUserModel?.userId?.toString()
            bundle["user_name"] = liveUserModel?.username
            // Unlike the first branch, a null category title is stored here whenever a category
            // exists.
            category?.let {
               bundle["category"] = it.title
            }
         }
      }
   }
}
