/*
 * Handles an article-category result for its activity. On success it builds the pager list and
 * updates the view, on error it logs the message, and any other result does nothing.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.home.ArticleCategoryActivity
import com.melnevex.garvato.utils.AdLog

class ArticleCategoryResponseHandler(private val activity: ArticleCategoryActivity) : Function1<ResultResponse<*>, Unit> {
    override fun invoke(response: ResultResponse<*>) {
        when (response) {
            is ResultResponse.Success -> {
                // A null success payload becomes an empty list, so the pager list is still
                // initialised.
                activity.viewModel.initFragmentPagerList(activity.categoryId, (response.data as List<com.melnevex.garvato.flow.article.model.ArticleCategoryTitleModel>?) ?: emptyList())
                activity.handleViewWhenResponseSuccess()
            }

            is ResultResponse.Error -> {
                AdLog.e("ArticleCategoryActivity", response.error?.message ?: "")
            }

            else -> {}
        }
    }
}
