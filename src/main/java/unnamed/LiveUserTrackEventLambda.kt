package unnamed

/**
 * Puts live_id and user_id into a tracking event's properties.
 * Variant 0 falls back to "0" for a missing id; the other variants write the id as text.
 */
class LiveUserTrackEventLambda(
    private val eventType: Int,
    private val liveId: Int?,
    private val userId: Int?
) : (MutableMap<String, Any>) -> Unit {
    
    override fun invoke(track: MutableMap<String, Any>) {
        fillEventParams(track)
    }
    
    fun fillEventParams(track: MutableMap<String, Any>) {
        // Variant 1 and every other variant write identical values.
        when (eventType) {
            0 -> {
                track["live_id"] = liveId?.toString() ?: "0"
                track["user_id"] = userId?.toString() ?: "0"
            }
            1 -> {
                // A null id becomes the text "null", since toString is called on the nullable
                // value.
                track["live_id"] = liveId.toString()
                track["user_id"] = userId.toString()
            }
            else -> {
                track["live_id"] = liveId.toString()
                track["user_id"] = userId.toString()
            }
        }
    }
}
