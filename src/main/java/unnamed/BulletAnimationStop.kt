/*
 * Reacts to the end of a bullet-message animation in one of two modes, chosen by which secondary
 * constructor builds it. Mode 0 schedules a BulletAnimationTask on the main thread nine seconds
 * later. Mode 1 drops the shown bullet from the activity's pending map, flags the activity as
 * stopped, and starts the next pending bullet using the same views.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.github.florent37.viewanimator.AnimationListener
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity

class BulletAnimationStop private constructor(
    private val classId: Int,
    private val activity: BaseLiveActivity,
    private val rootBulletView: View,
    private val groupBulletMsg: View,
    private val ownerImage: ProfileWithFrameView,
    private val ownerName: AppCompatTextView,
    private val ownerMessage: AppCompatTextView
) : AnimationListener.Stop
{
    // Puts rootBulletView first and selects mode 0; the two secondary constructors differ only in
    // the order of their first two parameters.
    constructor(rootBulletView: View, activity: BaseLiveActivity, groupBulletMsg: View, ownerImage: ProfileWithFrameView, ownerName: AppCompatTextView, ownerMessage: AppCompatTextView) :
        this(0, activity, rootBulletView, groupBulletMsg, ownerImage, ownerName, ownerMessage)

    // Puts activity first and selects mode 1.
    constructor(activity: BaseLiveActivity, rootBulletView: View, groupBulletMsg: View, ownerImage: ProfileWithFrameView, ownerName: AppCompatTextView, ownerMessage: AppCompatTextView) :
        this(1, activity, rootBulletView, groupBulletMsg, ownerImage, ownerName, ownerMessage)

    override fun onStop()
    {
        when (classId)
        {
            0 ->
            {
                // The Handler is bound to the main looper, so the task runs on the UI thread
                // whatever thread calls onStop; 9000 is the delay in milliseconds.
                Handler(Looper.getMainLooper()).postDelayed(BulletAnimationTask(rootBulletView, activity, groupBulletMsg, ownerImage, ownerName, ownerMessage), 9000)
            }
            else ->
            {
                // Throws if mMessageBulletMap is null, because the !! is applied before the safe
                // call; an empty or null currentBulletId leaves the map untouched.
                if (!TextUtils.isEmpty(activity.currentBulletId) && activity.mMessageBulletMap!![activity.currentBulletId] != null) activity.mMessageBulletMap?.remove(activity.currentBulletId)
                activity.isBulletStopped = true
                if (activity.mMessageBulletMap!!.size > 0)
                {
                    // Takes whichever entry the map's iterator yields first, so the next bullet
                    // depends on the map's iteration order.
                    val messages = activity.mMessageBulletMap!!.entries.iterator().next().value
                    activity.startBulletMessage(messages, rootBulletView, groupBulletMsg, ownerImage, ownerName, ownerMessage)
                }
            }
        }
    }
}
