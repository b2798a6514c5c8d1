/*
 * Adapts a Kotlin Random to the java.util.Random API, so Java-style callers draw values from the
 * wrapped source. Each generator method here delegates straight to impl.
 */
package unnamed

import java.util.Random

class RandomAdapter(val impl: kotlin.random.Random) : Random() {
    companion object {
        private const val serialVersionUID: Long = 0L
    }

    var seedSet: Boolean = false
        private set

    /**
     * The java.util.Random constructor calls setSeed once, so that first call is only recorded.
     * Any later call throws, since the wrapped Kotlin Random has no way to be reseeded.
     */
    override fun setSeed(seed: Long) {
        if (seedSet) throw UnsupportedOperationException("Setting seed is not supported.")
        seedSet = true
    }

    override fun next(bits: Int): Int = impl.nextBits(bits)

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }

    override fun nextDouble(): Double {
        return impl.nextDouble()
    }

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextInt(): Int {
        return impl.nextInt()
    }

    override fun nextInt(bound: Int): Int {
        return impl.nextInt(bound)
    }

    override fun nextLong(): Long {
        return impl.nextLong()
    }
}
