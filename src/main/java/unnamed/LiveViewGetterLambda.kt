/*
 * Returns one view or binding from the publisher activity, picked by the type given at
 * construction.
 */
package unnamed

import com.melnevex.garvato.flow.live.activity.LivePublisherActivity

class LiveViewGetterLambda(private val activity: LivePublisherActivity, private val type: Int) :
    () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> activity.liveMaskBinding.liveMessageBulletView
        1 -> activity.binding.incEndLiveStat
        2 -> activity.liveMaskBinding.giftCallbackView
        3 -> activity.liveMaskBinding.joinLiveAdvertiseCallbackView
        4 -> activity.binding.liveMask
        // Types 0, 2, 3 and 5 read from liveMaskBinding, and 1 and 4 from binding. Any other value
        // yields offerServiceLayout.
        5 -> activity.liveMaskBinding.groupMaskTop
        else -> activity.liveMaskBinding.offerServiceLayout
    }
}
