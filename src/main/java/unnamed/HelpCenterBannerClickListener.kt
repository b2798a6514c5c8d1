/*
 * Adapts the banner adapter's item-click callback by passing each clicked banner to the activity's
 * onBannerClick.
 */
package unnamed

import com.melnevex.garvato.flow.helpcenter.activity.HelpCenterActivity
import com.melnevex.garvato.flow.helpcenter.adapter.HelpCenterBannerAdapter
import com.melnevex.garvato.flow.home.model.BannerModel

class HelpCenterBannerClickListener(private val activity: HelpCenterActivity) :
    HelpCenterBannerAdapter.OnItemClickListener {
    override fun onItemClick(banner: BannerModel) {
        activity.onBannerClick(banner)
    }
}
