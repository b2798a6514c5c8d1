/*
 * Creates the paging source for one search category, chosen by variant, whenever invoke is called.
 * Each source is built from the repository's microserviceContext and the request's userId and
 * keyword, so every category pages the same user's query. A new instance is returned on every
 * call, which a Pager factory needs because an invalidated PagingSource cannot be reused.
 */
package unnamed

import androidx.paging.PagingSource

import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.data.service.SearchRepositoryImpl
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchArticlePagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchLivePagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchQuizPagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchServicePagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchTellerPagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchTimelinePagingSource

class SearchPagingSourceFactory(
    private val repository: SearchRepositoryImpl,
    private val request: SearchRequest,
    private val variant: Int
) : Function0<PagingSource<*, *>> {
    /**
     * Variants 0 to 4 map to article, live, quiz, service and teller sources; 5 and any other
     * value, including negatives, fall through to timeline.
     */
    override fun invoke(): PagingSource<*,*> {
        when(variant){
            0 -> return SearchArticlePagingSource(repository.microserviceContext, request.userId, request.keyword)
            1 -> return SearchLivePagingSource(repository.microserviceContext, request.userId, request.keyword)
            2 -> return SearchQuizPagingSource(repository.microserviceContext, request.userId, request.keyword)
            3 -> return SearchServicePagingSource(repository.microserviceContext, request.userId, request.keyword)
            4 -> return SearchTellerPagingSource(repository.microserviceContext, request.userId, request.keyword)
            else -> return SearchTimelinePagingSource(repository.microserviceContext, request.userId, request.keyword)
        }
    }
}
