/*
 * Fills a tracking parameter map with the item id and the share action's name; kind 0 stores the
 * id under "number", any other kind under "quiz_id".
 */
package unnamed

import com.melnevex.garvato.services.model.enums.ShareAction

class ShareEventTracker2(private val itemId: Int, private val kind: Int, private val action: ShareAction) : (MutableMap<String, String>) -> Unit {
    override fun invoke(p1: MutableMap<String, String>) {
        track(p1)
    }

    private fun track(map: MutableMap<String, String>) {
        when (kind) {
            0 -> {
                map["number"] = itemId.toString()
                map["type"] = action.name
            }
            else -> {
                map["quiz_id"] = itemId.toString()
                map["type"] = action.name
            }
        }
    }
}
