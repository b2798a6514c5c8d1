/*
 * Applies article-category load results to a fragment. A success hides the loading state, appends
 * any returned articles to the adapter and sets the empty hint. An error hides loading, shows an
 * error dialog and logs the message. Any other value turns the loading state on.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.home.fragment.ArticleCategoryFragment
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.AdLog

class ArticleCategoryResultHandler(private val fragment: ArticleCategoryFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (p1) {
            is ResultResponse.Success<*> -> {
                fragment.showLoading(false)
                (p1.data as List<com.melnevex.garvato.flow.article.model.ArticleModel>?)?.let { fragment.adapter?.addData(it) }
                // The empty hint is only shown when the first load returns nothing
                fragment.bindingContent.txtEmptyList.visibility =
                    if ((p1.data as List<*>?).isNullOrEmpty() && fragment.firstLoad) View.VISIBLE else View.GONE
                // Cleared on every success, so a later page that comes back empty keeps the hint
                // hidden.
                fragment.firstLoad = false
            }
            is ResultResponse.Error -> {
                fragment.showLoading(false)
                val error = p1.error
                // The dialog needs an activity, so it is skipped while the fragment is detached,
                // but the log line still runs.
                fragment.activity?.let { DialogHelper.showErrorDialog(it, error?.message, null) }
                AdLog.e("ArticleCategoryFragment", error?.message.orEmpty())
            }
            else -> {
                fragment.showLoading(true)
            }
        }
    }
}
