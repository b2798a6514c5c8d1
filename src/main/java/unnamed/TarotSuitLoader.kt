/*
 * Stores the chosen tarot suit on the model, then returns the court request for its courtId, set
 * to run on io and deliver on the main thread.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotSuitModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TarotSuitLoader(private val tarotModel: TarotModel) : (TarotSuitModel) -> Any {
    override fun invoke(tarotSuit: TarotSuitModel): Any {
        tarotModel.tarotSuitModel = tarotSuit
        // A null courtId is sent as an empty string.
        return GarvaToApplication.getUserContext()
            .getTarotCourt(tarotModel.courtId ?: "")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
