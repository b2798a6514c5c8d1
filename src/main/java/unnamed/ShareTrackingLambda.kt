/*
 * Fills a tracking-event map with the id as text, the name and the share action's enum constant
 * name, overwriting any earlier values under those keys.
 */
package unnamed

import com.melnevex.garvato.services.model.enums.ShareAction

internal class ShareTrackingLambda(private val id: Int, private val name: String, private val action: ShareAction) : Function1<MutableMap<String, String>, Unit> {
    override fun invoke(TrackClickEvent: MutableMap<String, String>) {
        TrackClickEvent["id"] = id.toString()
        TrackClickEvent["name"] = name
        TrackClickEvent["type"] = action.name
    }
}
