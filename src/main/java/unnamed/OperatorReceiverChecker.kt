/*
 * Validates an operator function. Its receiver, the dispatch receiver first and the extension
 * receiver otherwise, must be a supertype of the return type or pass the expect-class inc/dec
 * check. A null result means valid; otherwise an error message is returned.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isSubtypeOf
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks

// Checks that an operator function's receiver is a supertype of its return type.
object OperatorReceiverChecker : Lambda<String?>(1), Function1<FunctionDescriptor, String?> {
    override fun invoke(functionDescriptor: FunctionDescriptor): String? {
        val receiver = functionDescriptor.dispatchReceiverParameter
            ?: functionDescriptor.extensionReceiverParameter
        // With no receiver the check fails. For example, receiver Number with return type Int
        // passes, since Int is a subtype of Number.
        val valid = receiver != null &&
            (functionDescriptor.returnType?.isSubtypeOf(receiver.type) == true ||
                OperatorChecks.incDecCheckForExpectClass(functionDescriptor, receiver))
        return if (valid) null else "receiver must be a supertype of the return type"
    }
}
