/*
 * Routes a one-argument callback to one of four SearchActivity handlers, chosen by kind, after
 * casting the argument to that handler's type.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.view.SearchActivity

class SearchActivityCallback(private val receiver: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds 0 to 2 select fixed handlers; any other value goes to the live-data response
        // handler.
        when (kind) {
            0 -> (receiver as SearchActivity).onHideActivityToolbar(p1 as Boolean)
            1 -> (receiver as SearchActivity).onFocusEditText(p1 as Boolean)
            2 -> (receiver as SearchActivity).onLiveClick(p1 as LiveUiData)
            else -> (receiver as SearchActivity).onGetLiveDataResponse(p1 as ResultResponse<LiveUiData>)
        }
    }
}
