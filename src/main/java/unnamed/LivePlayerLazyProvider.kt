package unnamed

import com.melnevex.garvato.databinding.ActivityLivePlayerBinding
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity

class LivePlayerLazyProvider(
  val activity: LivePlayerActivity,
  val kind: Int
) : () -> Any? {
  /**
   * kind selects what gets built. 0 inflates a new binding, 1 to 5 and 7 read views from existing
   * bindings, and anything above 7 gives a callback.
   */
  override fun invoke(): Any? {
    return when (kind) {
      0 -> ActivityLivePlayerBinding.inflate(activity.layoutInflater)
      1 -> activity.binding.liveMessageBulletView
      2 -> activity.binding.giftCallbackView
      3 -> activity.binding.joinLiveAdvertiseCallbackView
      4 -> activity.maskBinding.liveMaskView
      5 -> activity.maskBinding.liveMaskView.groupMaskTop
      6 -> LivePlayerJoinTask(activity, 2)
      7 -> activity.binding.offerServiceLayout
      else -> LivePlayerActivityCallback(activity)
    }
  }
}
