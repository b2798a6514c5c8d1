/*
 * Calls the callback with the opposite of the stored value.
 */
package unnamed

internal class ToggleLambda(
    private val callback: (Boolean) -> Unit,
    private val value: Boolean,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        callback(!value)
    }
}
