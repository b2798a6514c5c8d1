package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.flow.live.activity.LiveEndActivity
import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabQuizFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabTimeLineFragment

/**
 * Click listener whose `kind` picks the action: 2 closes the live end screen as the back key
 * does, 21 leaves the referral screen, 7 picks a viewer row of the pre-report sheet, 26 and 29
 * retry a failed search page.
 */
class CloseClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> (target as LiveEndActivity).onBackPressed()
            7 -> {
                val holder = target as RecyclerView.ViewHolder
                (holder.bindingAdapter as? PreReportLiveViewerAdapter)?.selectViewer(holder.bindingAdapterPosition)
            }
            21 -> (target as MainReferralFragment).activity?.onBackPressed()
            26 -> (target as SearchResultTabQuizFragment).adapter.retry()
            29 -> (target as SearchResultTabTimeLineFragment).timelineAdapter.retry()
        }
    }
}
