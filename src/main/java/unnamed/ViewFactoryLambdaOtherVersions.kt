// ViewFactoryLambda kinds 9, 11 and 14: another version's view holder and adapters (PreLiveViewHolder without its
// binding, PortuneBannerAdapter, MainReferralPagerAdapter, which this version lacks); nothing builds these kinds
// (ViewFactoryLambda is only built with kind 10), so they stay out of the build.

package unnamed

import com.melnevex.garvato.flow.live.view.customview.PreLiveView
import com.melnevex.garvato.flow.portune.fragment.PortuneFragment
import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment

fun viewFactoryLambdaOtherVersions(receiver: Any, type: Int): Any? {
    return when (type) {
      9 -> {
        PreLiveViewHolder(receiver as PreLiveView)
      }
      11 -> {
        PortuneBannerAdapter((receiver as PortuneFragment).banners)
      }
      14 -> {
        MainReferralPagerAdapter(receiver as MainReferralFragment)
      }
      else -> null
    }
}
