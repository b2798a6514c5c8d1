/*
 * A predicate that matches only live items whose id equals the given id; other MainLiveUiData
 * kinds never match.
 */
package unnamed

import com.melnevex.garvato.flow.live.data.model.MainLiveUiData

class LiveItemIdMatcher(private val itemId: Int) : (MainLiveUiData) -> Boolean {
    override fun invoke(data: MainLiveUiData) : Boolean {
        return data is MainLiveUiData.LiveItem && data.item.id == itemId
    }
}
