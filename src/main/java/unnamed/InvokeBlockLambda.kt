/*
 * Runs the wrapped block when invoked and returns whatever it produces.
 */
package unnamed

class InvokeBlockLambda(private val block: () -> Any?) {
    suspend operator fun invoke(): Any? {
        return block()
    }
}
