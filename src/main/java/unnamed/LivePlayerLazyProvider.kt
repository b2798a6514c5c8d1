package unnamed

import com.melnevex.garvato.databinding.ActivityLivePlayerBinding
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity

class LivePlayerLazyProvider(
  val activity: LivePlayerActivity,
  val i: Int
) : () -> Any? {
  /**
   * i selects what gets built. 0 inflates a new binding, 1 to 5 and 7 read views from existing
   * bindings, and anything above 7 gives a callback.
   */
  override fun invoke(): Any? {
    return when (i) {
      0 -> ActivityLivePlayerBinding.inflate(activity.layoutInflater)
      1 -> activity.getBinding().liveMessageBulletView
      2 -> activity.getBinding().giftCallbackView
      3 -> activity.getBinding().joinLiveAdvertiseCallbackView
      4 -> activity.getMaskBinding().liveMaskView
      5 -> activity.getMaskBinding().liveMaskView.groupMaskTop
      6 -> LivePlayerJoinTask(activity, 2)
      7 -> activity.getBinding().offerServiceLayout
      else -> LivePlayerActivityCallback(activity)
    }
  }
}
