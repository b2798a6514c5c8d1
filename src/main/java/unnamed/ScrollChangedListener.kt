package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import com.melnevex.garvato.flow.fortune.reading.TarotDetailActivity
import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment
import kotlin.jvm.internal.Ref

/**
 * Scroll listener whose `kind` picks the screen: 1, the referral list (pull-to-refresh only while
 * the list shows its top; oldScrollY keeps the last offset); 2, the tarot card meaning page (at
 * the end of the page the scroll-to-bottom button hides itself).
 */
class ScrollChangedListener(
    val kind: Int,
    val target: Any,
    val oldScrollY: Ref.IntRef?
) : ViewTreeObserver.OnScrollChangedListener {

    /** TarotDetailActivity's form: the screen first, then the kind. */
    constructor(target: Any, kind: Int) : this(kind, target, null)

    override fun onScrollChanged() {
        when (kind) {
            2 -> {
                val activity = target as TarotDetailActivity
                val button = activity.binding.btnScrollToBottom
                if (!activity.binding.scrollView.canScrollVertically(1) && button.isVisible &&
                    activity.isScrollButtonAnimating.compareAndSet(false, true)
                ) {
                    button.animate().scaleX(0f).scaleY(0f).setDuration(250L)
                        .setListener(TarotDetailActivity.ScrollButtonHideListener(activity)).start()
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
