package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.adapter.FeedAdapter

/**
 * One listener class serves several feed buttons. clickType selects which adapter callback fires.
 */
class FeedClickListener : View.OnClickListener {
    val feedAdapter: FeedAdapter
    val clickType: Int

    constructor(feedAdapter: FeedAdapter, clickType: Int) {
        this.feedAdapter = feedAdapter
        this.clickType = clickType
    }

    override fun onClick(view: View) {
        when (clickType) {
            0 -> feedAdapter.listener.onSeeMoreLive()
            1 -> feedAdapter.listener.onSeeMoreTopTeller()
            2 -> feedAdapter.listener.onGroupDailyTarotClick()
            3 -> feedAdapter.listener.onGroupTarotCardClick()
            4 -> feedAdapter.listener.onGroupChineseStickClick()
            5 -> feedAdapter.listener.onGroupNumberFotuneClick()
            6 -> {
                feedAdapter.listener.onSeeMoreArticle()
            }
            else -> {
                feedAdapter.listener.onSeeMoreQuiz()
            }
        }
    }
}
