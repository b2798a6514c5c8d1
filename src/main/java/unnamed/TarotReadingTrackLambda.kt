/*
 * Fills an analytics parameter map with the tarot reading's identifiers and the active user's id,
 * replacing any values already stored under those keys.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel

class TarotReadingTrackLambda(model: TarotReadingModel) : Function1<MutableMap<String, Any?>, Unit> {
    private val model = model

    override fun invoke(params: MutableMap<String, Any?>) {
        params.put("id", model.id)
        params.put("name", model.name)
        params.put("category_id", model.categoryId)
        params.put("category_name", model.code)
        // Becomes null when there is no active user.
        params.put("user_id", GarvaToApplication.activeUser.user?.userId?.toString())
    }
}
