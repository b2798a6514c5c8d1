/*
 * Reports a click on a search result through the view model's use case. The request is built from
 * the keyword and the clicked item's position, id and name, in that order.
 */
package unnamed

import com.melnevex.garvato.flow.search.data.model.request.SearchItemClickRequest
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel

class SearchItemClickSuspendLambda(val viewModel: SearchActivityViewModel, val keyword : String, val position : Int, val itemId : String, val itemName : String) {
    suspend fun run() {
        viewModel.postSearchItemClickUseCase.execute(SearchItemClickRequest(keyword,position,itemId,itemName))
    }
}
