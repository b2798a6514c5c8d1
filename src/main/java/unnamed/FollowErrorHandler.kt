package unnamed

import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.DialogHelper

class FollowErrorHandler(
        private val callback: FollowStatusCallBack,
        private val fragment: WidgetHomeTabFragment
):Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Runs before the activity lookup, so the callback fires even if the fragment is detached.
        callback.onFollowStatus(false)
        val activity: FragmentActivity = fragment.activity ?: return
        DialogHelper.showErrorDialog(activity, error, null)
    }
}
