/*
 * Maps any FunctionDescriptor to null, ignoring its argument entirely.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object NullDescriptorLambda : Function1<FunctionDescriptor, Any?> {
    override fun invoke(d: FunctionDescriptor): Any? = null
}
