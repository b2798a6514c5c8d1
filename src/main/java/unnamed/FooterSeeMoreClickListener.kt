/*
 * Click listener that forwards a footer "see more" tap to the adapter's listener, choosing the
 * callback by kind and passing the filter, sort, category or user fields the adapter holds at
 * click time.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.article.adapter.FooterRecommendAdapter

class FooterSeeMoreClickListener(
    val adapter: FooterRecommendAdapter,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Kinds 0 to 4 each map to their own callback; 5 and any other value fall to the teller
        // callback.
        when (kind) {
            0 -> adapter.mListener.onSeeMoreArticleByCategory(adapter.articleCategoryId)
            1 -> adapter.mListener.onSeeMoreRecommendArticle(adapter.userId)
            2 -> adapter.mListener.onSeeMoreUserArticle(adapter.userId, adapter.userNickname)
            3 -> adapter.mListener.onSeeMoreUserService(adapter.userId, adapter.userNickname)
            4 -> adapter.mListener.onSeeMoreRecommendService(adapter.serviceFilterPeriod, adapter.serviceSort, adapter.servicePriceFilter, adapter.serviceCategoryId, adapter.serviceKeywordList)
            else -> adapter.mListener.onSeeMoreRecommendTeller(adapter.tellerSort, adapter.tellerFilter, adapter.tellerFilterPeriod, adapter.tellerCategoryId)
        }
    }
}
