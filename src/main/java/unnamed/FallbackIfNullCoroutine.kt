/*
 * Returns the value unchanged, or the stored fallback when the value is null.
 */
package unnamed

class FallbackIfNullCoroutine(
    private val fallback: Any?,
) {
    suspend operator fun invoke(value: Any?, second: Any?): Any? {
        if (value == null) {
            return fallback
        }
        return value
    }
}
