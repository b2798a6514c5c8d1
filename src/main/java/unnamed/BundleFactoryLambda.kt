/*
 * Produces a value on demand: kind 0 yields null, any other kind yields a new empty Bundle, with
 * one shared instance of each.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Lambda

class BundleFactoryLambda(val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val nullFactory = BundleFactoryLambda(0)
        val bundleFactory = BundleFactoryLambda(1)
    }

    override fun invoke(): Any? {
        return when(kind) {
            0 -> null
            else -> Bundle()
        }
    }
}
