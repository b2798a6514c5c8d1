/*
 * A single shared function that returns its argument unchanged, null included.
 */
package unnamed

object IdentityFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return p1
    }

}
