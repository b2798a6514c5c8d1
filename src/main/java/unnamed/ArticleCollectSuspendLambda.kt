/*
 * Connects the create-post view model's article paging stream to the paged list adapter. invoke
 * collects articleFlow, and ArticleAdapterCollector passes each PagingData it receives to
 * submitData.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.adapter.PostArticlePagedListAdapter
import com.melnevex.garvato.flow.home.createpost.viewmodel.BottomSheetCreatePostViewModel

import kotlinx.coroutines.flow.collectLatest

class ArticleCollectSuspendLambda(
    private val viewModel: BottomSheetCreatePostViewModel,
    private val adapter: PostArticlePagedListAdapter
) {
    suspend fun invoke() {
        val articleFlow = viewModel.articleFlow
        // collectLatest cancels the handling of an earlier PagingData when a newer one arrives.
        // invoke stays suspended for as long as the flow keeps emitting.
        articleFlow.collectLatest(ArticleAdapterCollector(adapter))
    }
}

// Hands each article page stream that ArticleCollectSuspendLambda collects to the adapter.
class ArticleAdapterCollector(private val adapter: PostArticlePagedListAdapter) :
    suspend (androidx.paging.PagingData<com.melnevex.garvato.flow.article.model.ArticleModel>) -> Unit {
    override suspend fun invoke(pagingData: androidx.paging.PagingData<com.melnevex.garvato.flow.article.model.ArticleModel>) {
        adapter.submitData(pagingData)
    }
}
