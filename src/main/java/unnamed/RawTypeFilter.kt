/*
 * A predicate over Kotlin reflection's unwrapped types that is true exactly for RawType instances.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object RawTypeFilter : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean = type is RawType
}
