/*
 * Routes a click on a home feed element to one callback on the adapter's mFeedAdapterListener,
 * chosen by the integer code fixed at construction.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.adapter.FeedAdapter

class FeedClickListener : View.OnClickListener {
    val feedAdapter: FeedAdapter
    val clickType: Int

    constructor(feedAdapter: FeedAdapter, clickType: Int) {
        this.feedAdapter = feedAdapter
        this.clickType = clickType
    }

    override fun onClick(view: View) {
        // Codes 0 to 6 each map to their own callback; any other value, including a negative one,
        // falls through to onSeeMoreQuiz.
        when (clickType) {
            0 -> feedAdapter.mFeedAdapterListener.onSeeMoreLive()
            1 -> feedAdapter.mFeedAdapterListener.onSeeMoreTopTeller()
            2 -> feedAdapter.mFeedAdapterListener.onGroupDailyTarotClick()
            3 -> feedAdapter.mFeedAdapterListener.onGroupTarotCardClick()
            4 -> feedAdapter.mFeedAdapterListener.onGroupChineseStickClick()
            5 -> feedAdapter.mFeedAdapterListener.onGroupNumberFotuneClick()
            6 -> {
                feedAdapter.mFeedAdapterListener.onSeeMoreArticle()
            }
            else -> {
                feedAdapter.mFeedAdapterListener.onSeeMoreQuiz()
            }
        }
    }
}
