/*
 * A predicate that is true for builtin functions whose JVM name differs from their Kotlin name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName

object JvmNameBuiltinFilter : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(p1: CallableMemberDescriptor): Boolean {
        // The cast throws ClassCastException for descriptors that are not simple functions.
        return BuiltinMethodsWithDifferentJvmName.isBuiltinFunctionWithDifferentNameInJvm((p1 as SimpleFunctionDescriptor))
    }
}
