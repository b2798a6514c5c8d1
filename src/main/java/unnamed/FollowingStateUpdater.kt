/*
 * Acts as a one-argument function that stores the model's following flag on the given
 * ReportHelper. It then returns the profile request for userId, set to run on the io scheduler and
 * deliver on the main thread, without subscribing to it.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.helper.ReportHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FollowingStateUpdater(
    val helper: ReportHelper,
    val userId: Int
) : Lambda<Any>(1), Function1<IsFollowingModel, Any> {
    override fun invoke(model: IsFollowingModel): Any {
        helper.following = model.isFollowing
        return GarvaToApplication.getUserContext()
            .getUserProfile(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
