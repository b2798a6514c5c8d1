/*
 * Maps every value parameter descriptor to the same fixed label and ignores the parameter itself.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

object DeclarationDescriptorLabel : (ValueParameterDescriptor) -> String {
    override fun invoke(it: ValueParameterDescriptor): String = "..."
}
