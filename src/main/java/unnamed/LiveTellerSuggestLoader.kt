/*
 * Records a batch of live sessions and turns each one into a live teller suggestion, then returns
 * a request for top tellers. Both lists belong to the caller and are only appended to, so repeated
 * calls keep growing them.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LiveTellerSuggestLoader(
    private val liveItems: ArrayList<LiveModel>,
    private val suggestions: ArrayList<WidgetSuggestTellerModel>,
) : (List<LiveModel>) -> Any {
    override fun invoke(liveModel: List<LiveModel>): Any {
        liveItems.addAll(liveModel)
        for (live in liveModel) {
            val model = WidgetSuggestTellerModel()
            // A null liveUserModel leaves the user ID, profile URL and nickname null, while the
            // session ID and verification are still copied.
            model.userId = live.liveUserModel?.userId
            model.profileUrl = live.liveUserModel?.profileImageUrl
            model.nickname = live.liveUserModel?.nickname
            model.isLive = true
            model.liveSessionId = live.id
            model.verification = live.verification
            suggestions.add(model)
        }
        // The request is returned set to subscribe on the io scheduler and to deliver results on
        // the main thread.
        return GarvaToApplication.getUserContext().getTeller(
            TellerSort.TOP,
            TellerFilter.ALL,
            FilterPeriod.ALL,
            0,
            20,
            0,
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
