/*
 * A mapping function that ignores any function descriptor and always returns null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object NullFunctionDescriptorMapper : (FunctionDescriptor) -> Any? {
    override fun invoke(descriptor: FunctionDescriptor): Any? {
        return null
    }
}
