/*
 * Passes a page of search article data to the fragment's adapter from inside a suspending call.
 */
package unnamed

import androidx.paging.PagingData
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleData

import com.melnevex.garvato.flow.search.view.SearchResultTabArticleFragment

public suspend 
fun SearchResultTabArticleFragment.SearchResultSubmitDataCoroutine(paging: PagingData<SearchArticleData>) {
  adapter.submitData(paging)
}
