/*
 * Writes the placement enum's value under the "placement" key of a mutable map of event
 * properties; both branches write the same entry, whatever the variant.
 */
package unnamed

import com.melnevex.garvato.analytic.EventVerifyEmailPlacementEnum

class EmailPlacementLambda(
    private val placement: EventVerifyEmailPlacementEnum,
    private val variant: Int,
) : (MutableMap<String, Any?>) -> Unit {
    // Puts the placement into the tracked event's properties
    override fun invoke(map: MutableMap<String, Any?>) {
        when (variant) {
            0 -> map["placement"] = placement.value
            else -> map["placement"] = placement.value
        }
    }
}
