/*
 * A one-argument function that accepts any value, including null, and does nothing with it.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NoOpUnitFunction : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
    }

    companion object {
        @JvmField
        val classId: Int = 0

        init {
            NoOpUnitFunction()
        }
    }
}
