/*
 * A function over function descriptors that ignores its argument and always returns null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object NullFunctionDescriptorLambda: Function1<FunctionDescriptor, Any?> {
    override operator fun invoke(p1: FunctionDescriptor): Any?  {
        return null
    }
}
