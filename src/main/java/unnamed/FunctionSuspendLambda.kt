/*
 * Holds a suspend block and runs it each time it is invoked.
 */
package unnamed

class FunctionSuspendLambda(val block: suspend () -> Unit)
{
    suspend operator fun invoke(): Unit
    {
        block()
    }
}
