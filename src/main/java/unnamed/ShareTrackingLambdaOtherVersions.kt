// ShareTrackingLambda.kt's second class ShareTrackingLambda2(id, name, action): another version of unnamed/ShareTrackingLambda2.kt's class (same name); nothing builds it, so it stays out of the build.

package unnamed

import com.melnevex.garvato.services.model.enums.ShareAction

internal class ShareTrackingLambda2(private val id: Int, private val name: String, private val action: ShareAction) : Function1<MutableMap<String, String>, Unit> {
    override fun invoke(TrackClickEvent: MutableMap<String, String>) {
        TrackClickEvent["id"] = id.toString()
        // Unlike ShareTrackingLambda, the name goes under "user_name".
        TrackClickEvent["user_name"] = name
        TrackClickEvent["type"] = action.name
    }
}
