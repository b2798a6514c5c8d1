/*
 * Singleton predicate that returns true for every argument, including null.
 */
package unnamed

object AlwaysTrueLambda : (Any?) -> Boolean {
    override operator fun invoke(it: Any?): Boolean {
        return true
    }
}
