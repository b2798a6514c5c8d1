/*
 * Returns every descriptor the held scope computes, with no kind or name filtering.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * The scope is typed Any and cast on each call, so a value that is not a LazyJavaScope throws
 * ClassCastException.
 */
class AllDescriptorsSupplier(private val scope: Any) : Function0<Collection<Any>> {
    override fun invoke(): Collection<Any> =
        (scope as LazyJavaScope).computeDescriptors(
            DescriptorKindFilter.ALL,
            MemberScope.Companion.ALL_NAME_FILTER,
        )
}
