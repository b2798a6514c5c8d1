/*
 * A predicate over callable descriptors. It returns true when
 * BuiltinMethodsWithSpecialGenericSignature reports that the descriptor has erased value
 * parameters in Java.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature

object ErasedValueParameterFilter : Function1<CallableMemberDescriptor, Boolean> {
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        return BuiltinMethodsWithSpecialGenericSignature.`_access$getHasErasedValueParametersInJava`(
            BuiltinMethodsWithSpecialGenericSignature, descriptor
        )
    }
}
