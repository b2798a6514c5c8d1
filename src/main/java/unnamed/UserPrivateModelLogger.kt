/*
 * Logs one field of a user private model update. The kind picks the label: 0 is zodiac, 1 is
 * ascendant, 2 is date of birth, and any other value is day of birth.
 */
package unnamed

import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.utils.AdLog

class UserPrivateModelLogger(
    private val patch: JsonPatchModel,
    private val kind: Int,
) : (Unit) -> Unit {
    /**
     * A null patch value is logged as the text null, because of string concatenation.
     */
    override fun invoke(unit: Unit) {
        when (kind) {
            0 -> logWithValue(
                "zodiac : ",
                patch.value,
                AdLog,
                "update user private model",
            )

            1 -> logWithValue(
                "ascendant : ",
                patch.value,
                AdLog,
                "update user private model",
            )

            2 -> logWithValue(
                "date of birth : ",
                patch.value,
                AdLog,
                "update user private model",
            )

            else -> {
                // Kind 3, negative kinds and any other number all end up with this label.
                logWithValue(
                    "day of birth : ",
                    patch.value,
                    AdLog,
                    "update user private model",
                )
            }
        }
    }
}

// Writes the label and the patched value to the app's log under the tag.
private fun logWithValue(label: String, value: Any?, log: AdLog, tag: String) = log.d(tag, label + value)
