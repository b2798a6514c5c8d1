/*
 * Suspend function that returns its argument unchanged, never suspending.
 */
package unnamed

class IdentitySuspendLambda : suspend (Any?) -> Any? {
    override suspend operator fun invoke(value: Any?): Any? {
        return value
    }
}
