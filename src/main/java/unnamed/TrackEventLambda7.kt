/*
 * Writes id, live_id and user_id as strings into an event parameter map, replacing any values
 * already stored under those keys.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TrackEventLambda7(
    private val id: Int,
    private val liveId: Int?,
    private val userId: Int?,
    private val kind: Int,
) : Lambda<Unit>(1), (MutableMap<String, String>) -> Unit {
    override fun invoke(params: MutableMap<String, String>) {
        // All three kinds write the same entries. A null liveId or userId is stored as the text
        // "null", because toString on a null Int? returns that string.
        when (kind) {
            0 -> {
                params["id"] = id.toString()
                params["live_id"] = liveId.toString()
                params["user_id"] = userId.toString()
            }
            1 -> {
                params["id"] = id.toString()
                params["live_id"] = liveId.toString()
                params["user_id"] = userId.toString()
            }
            else -> {
                params["id"] = id.toString()
                params["live_id"] = liveId.toString()
                params["user_id"] = userId.toString()
            }
        }
    }
}
