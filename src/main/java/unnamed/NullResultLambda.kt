/*
 * A one-argument function that ignores its input, null included, and always returns null.
 */
package unnamed

internal class NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return null
    }

    internal companion object {
        const val ZERO_INDEX = 0
    }
}
