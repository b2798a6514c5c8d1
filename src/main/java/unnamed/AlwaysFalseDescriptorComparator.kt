/*
 * Gives one shared two-descriptor predicate that answers no for every pair.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

// Singleton Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> that always
// returns false.
object AlwaysFalseDescriptorComparator : Lambda<Boolean>(2), Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> {

    /**
     * Neither argument is read, so the result is constant.
     */
    override fun invoke(p1: DeclarationDescriptor, p2: DeclarationDescriptor): Boolean = false
}
