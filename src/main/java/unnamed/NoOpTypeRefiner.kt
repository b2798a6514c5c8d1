/*
 * A refiner callback that ignores its argument and always returns null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

internal object NoOpTypeRefiner : Function1<KotlinTypeRefiner, Void?> {
    override fun invoke(kotlinTypeRefiner: KotlinTypeRefiner): Void? {
        return null
    }
}
