/*
 * Computes, by kind, data a Kotlin reflection callable needs: a default-argument array,
 * annotations, a return Java type, a return KType, or type parameters. Kind 3 builds a KType whose
 * Java type is computed later by a new instance of kind 2.
 */
package unnamed

import java.lang.reflect.Type

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.computeAnnotations
import kotlin.reflect.jvm.internal.defaultPrimitiveValue
import kotlin.reflect.jvm.internal.isInlineClassType
import kotlin.reflect.jvm.javaType

class KCallableDataComputer(
    private val callable: KCallableImpl<*>,
    private val kind: Int
) : () -> Any? {

    /**
     * Kind 1 returns the descriptor's annotations; any other kind maps each type parameter
     * descriptor to a KTypeParameterImpl owned by this callable.
     */
    private fun computeList(): List<*> = when (kind) {
        1 -> computeAnnotations(callable.descriptor)
        else -> {
            val typeParameters = callable.descriptor.typeParameters
            typeParameters.map { descriptor ->
                val staticRef = KTypeParameterImpl.d
                KTypeParameterImpl(callable, descriptor)
            }
        }
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Slots are the parameters, one more if suspend, one Int per started group of 32
            // parameters, plus a last slot left null; 3 parameters, not suspend, give 3 + 0 + 1 +
            // 1 = 5.
            val arraySize = callable.parameters.size +
                    (if (callable.isSuspend) 1 else 0) +
                    (callable.parameters.size + 32 - 1) / 32 + 1

            val args = arrayOfNulls<Any>(arraySize)
            callable.parameters.forEach { parameter ->
                when {
                    // Optional wins over vararg here, so an optional vararg gets the primitive
                    // default rather than an empty array; other parameters stay null.
                    parameter.isOptional && !parameter.type.isInlineClassType() ->
                        args[parameter.index] = parameter.type.javaType.defaultPrimitiveValue()
                    parameter.isVararg ->
                        args[parameter.index] = callable.defaultEmptyArray(parameter.type)
                }
            }
            // Each group slot is set to 0; with 33 parameters there are two, at indexes 33 and 34.
            repeat((callable.parameters.size + 32 - 1) / 32) { index ->
                args[callable.parameters.size + (if (callable.isSuspend) 1 else 0) + index] = 0
            }
            args
        }
        1 -> computeList()
        // Falls back to the caller's return type when no continuation argument type is found.
        2 -> callable.extractContinuationArgument() ?: callable.caller.returnType
        3 -> {
            val staticRef = KTypeImpl.e
            KTypeImpl(
                callable.descriptor.returnType!!,
                KCallableDataComputer(callable, 2) as () -> Type
            )
        }
        else -> computeList()
    }
}
