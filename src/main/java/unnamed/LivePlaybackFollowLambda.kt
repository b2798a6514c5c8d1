/*
 * Stores the given user as the playback activity's owner. Returns a stream that checks whether the
 * current user follows that user, doing its work on the IO scheduler and delivering on the main
 * thread.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.login.model.auth.UserModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LivePlaybackFollowLambda(private val activity: LivePlaybackActivity) : (UserModel) -> Any {
    override fun invoke(userModel: UserModel): Any {
        activity.owner = userModel
        // Nothing runs until the caller subscribes.
        return GarvaToApplication.getUserContext()
            .isUserFollowing(userModel.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
