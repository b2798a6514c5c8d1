/*
 * Fills a tracking map with a tarot reading's id, name, category id and code, and the active
 * user's id.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel

class TarotTrackingLambda(val model: TarotReadingModel) : Function1<MutableMap<String, Any?>, Unit>{
    override fun invoke(map: MutableMap<String, Any?>) {
        map["id"] = model.id
        map["name"] = model.name
        map["category_id"] = model.categoryId
        map["category_name"] = model.code
        // With no user, the safe call gives null and toString stores "null".
        map["user_id"] = GarvaToApplication.getActiveUser().user?.userId.toString()
    }
}
