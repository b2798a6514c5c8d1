/*
 * Fills an analytics tracking map with one int id and two nullable strings, under key names chosen
 * by a variant. The id is always stored as its decimal string, while the strings go in as given,
 * null included. put overwrites any key that is already in the map.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TrackEventLambda4(
    private val entityId: Int,
    private val entityName: String?,
    private val entityType: String?,
    private val variant: Int
) : Lambda<Unit>(1), (MutableMap<String, String?>) -> Unit {

    /**
     * This constructor fixes variant 4 and takes the name first. For example, ("A", 12, "B")
     * yields category_name A, category_id "12" and reference B.
     */
    constructor(entityName: String?, entityId: Int, entityType: String?) : this(entityId, entityName, entityType, 4)

    /**
     * invoke only delegates, so putTrackingParams can also be called directly with the same
     * effect.
     */
    override fun invoke(tracks: MutableMap<String, String?>) {
        putTrackingParams(tracks)
    }

    fun putTrackingParams(tracks: MutableMap<String, String?>) {
        when (variant) {
            // In this branch the keys don't follow the field names: entityId goes to user_id,
            // entityName to card_id and entityType to card_name.
            0 -> tracks.apply {
                put("user_id", entityId.toString())
                put("card_id", entityName)
                put("card_name", entityType)
            }
            // Variants 1, 3 and 5 write the same three service keys.
            1, 3, 5 -> tracks.apply {
                put("service_id", entityId.toString())
                put("service_name", entityName)
                put("teller_name", entityType)
            }
            2 -> tracks.apply {
                put("id", entityId.toString())
                put("title", entityName)
                put("type", entityType)
            }
            4 -> tracks.apply {
                put("category_name", entityName)
                put("category_id", entityId.toString())
                put("reference", entityType)
            }

            else -> tracks.apply {
                // Reached by any variant above 5, or below 0.
                put("search_widget_recommand_id", entityId.toString())
                put("search_widget_recommand_title", entityName)
                put("search_scheme_url", entityType)
            }
        }
    }
}
