package unnamed

import android.view.View
import android.view.ViewTreeObserver
import com.melnevex.garvato.flow.fortune.reading.TarotDetailActivity
import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment
import kotlin.jvm.internal.Ref

/**
 * Kind 1, the referral list: pull-to-refresh works only while the list shows its top, and
 * oldScrollY keeps the list's last scroll offset.
 * Kind 2, the tarot reading (TarotDetailActivity): the scroll-to-bottom button fades out once the
 * page shows its bottom and back in when it leaves it, one animation at a time.
 */
class ScrollChangedListener(
    val kind: Int,
    val target: Any,
    val oldScrollY: Ref.IntRef? = null
) : ViewTreeObserver.OnScrollChangedListener {

    constructor(activity: TarotDetailActivity, kind: Int) : this(kind, activity)

    override fun onScrollChanged() {
        when (kind) {
            2 -> {
                val activity = target as TarotDetailActivity
                if (activity.isScrollButtonAnimating.get()) return
                val button = activity.binding.btnScrollToBottom
                val atBottom = !activity.binding.scrollView.canScrollVertically(1)
                if (atBottom && button.visibility == View.VISIBLE) {
                    activity.isScrollButtonAnimating.set(true)
                    button.animate().alpha(0f).setListener(TarotDetailActivity.ScrollButtonHideListener(activity))
                } else if (!atBottom && button.visibility != View.VISIBLE) {
                    activity.isScrollButtonAnimating.set(true)
                    button.alpha = 0f
                    button.animate().alpha(1f).setListener(TarotDetailActivity.ScrollButtonShowListener(activity))
                }
            }
            else -> {
                val fragment = target as MainReferralFragment
                val recyclerView = fragment.binding.recyclerView
                oldScrollY?.element = recyclerView.computeVerticalScrollOffset()
                fragment.binding.swipeRefreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
            }
        }
    }
}
