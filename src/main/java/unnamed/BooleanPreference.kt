/*
 * Holds a boolean setting whose override, when it is not null, replaces the default.
 */
package unnamed

class BooleanPreference(
        val defaultValue: Boolean,
        val preferenceKey: String
) {
    var overrideValue: Boolean? = null
    var expiryTime: Long = 0

    fun resolveValue(): Boolean {
        return overrideValue ?: defaultValue
    }
}
