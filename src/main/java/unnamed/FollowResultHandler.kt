/*
 * Reacts to the outcome of a follow request. On success it logs a follow event for userId and
 * userName and reports true to the callback. On failure it reports false and shows the failure in
 * an error dialog. A Result that is neither subtype triggers nothing.
 */
package unnamed

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetItemListActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class FollowResultHandler(val userId: Int, val userName: String, val callback: FollowStatusCallBack, val activity: WidgetItemListActivity) : Function1<Result<*>, Unit> {
    override fun invoke(result: Result<*>) {
        if (result is ResultSuccess<*>) {
            // When gaTracker is null, only the callback is notified.
            Trackers.gaTracker?.trackUserFollowEvent(userId, userName)
            callback.onFollowStatus(true)
        }

        if (result is ResultFailed) {
            val failed = result.failed
            callback.onFollowStatus(false)
            DialogHelper.showErrorDialog(activity, failed, null)
        }
    }
}
