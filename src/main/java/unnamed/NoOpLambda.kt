/*
 * Callback of two arguments that ignores both.
 */
package unnamed

internal class NoOpLambda : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {}
}
