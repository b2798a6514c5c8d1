/*
 * Predicate object that reports whether an unwrapped type is captured, by delegating to the
 * isCaptured extension.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.isCaptured
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

// kotlin.jvm.functions.Function1<UnwrappedType, Boolean>
object IsCapturedType : Function1<UnwrappedType, Boolean> {
    override fun invoke(p1: UnwrappedType): Boolean {
        return p1.isCaptured()
    }
}
