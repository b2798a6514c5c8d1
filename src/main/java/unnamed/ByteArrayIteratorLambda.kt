package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Lambda that returns a fresh iterator over [array]: a byte iterator when [kind]
 * is 0, otherwise an unsigned byte iterator over the same bytes.
 */
class ByteArrayIteratorLambda(
    val array: ByteArray?,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Both branches throw on a null array. Each call returns a new iterator that starts at the
     * first byte.
     */
    override fun invoke(): Any {
        return when (kind) {
            // When kind is 0, return a regular iterator
            0 -> array!!.iterator()
            // Otherwise, view the array as a UByteArray
            else -> (array as ByteArray).asUByteArray().iterator()
        }
    }
}
