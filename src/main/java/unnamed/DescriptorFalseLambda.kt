/*
 * A two-argument predicate over declaration descriptors that answers false for every pair, nulls
 * included. Its single shared INSTANCE is exposed to Java callers as a static field through
 * @JvmField.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class DescriptorFalseLambda : Function2<
        DeclarationDescriptor?,
        DeclarationDescriptor?,
        Boolean> {
    override fun invoke(
        t1: DeclarationDescriptor?,
        t2: DeclarationDescriptor?,
    ): Boolean = false

    companion object {
        @JvmField
        val INSTANCE = DescriptorFalseLambda()
    }
}
