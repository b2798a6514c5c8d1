package unnamed

import android.view.ViewTreeObserver
import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment
import kotlin.jvm.internal.Ref

/**
 * Kind 1, the referral list: pull-to-refresh works only while the list shows its top, and
 * oldScrollY keeps the list's last scroll offset.
 */
class ScrollChangedListener(
    val kind: Int,
    val fragment: MainReferralFragment,
    val oldScrollY: Ref.IntRef
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val recyclerView = fragment.binding.recyclerView
        oldScrollY.element = recyclerView.computeVerticalScrollOffset()
        fragment.binding.swipeRefreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
    }
}
