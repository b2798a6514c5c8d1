/*
 * Stateless three-argument function that ignores its arguments and does nothing. INSTANCE is its
 * shared copy.
 */
package unnamed

class NoOpFunction3 : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {}

    companion object {
        @JvmField
        val INSTANCE = NoOpFunction3()
    }
}
