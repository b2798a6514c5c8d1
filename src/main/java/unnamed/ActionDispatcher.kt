package unnamed

import com.melnevex.garvato.flow.live.view.customview.MiniBannerView

/**
 * Kind 19: the host's mini banners ignore a dismiss (they stay on the live screen).
 */
class ActionDispatcher(val kind: Int) : MiniBannerView.OnDismissListener {
    override fun onDismiss(view: MiniBannerView) {
    }
}
