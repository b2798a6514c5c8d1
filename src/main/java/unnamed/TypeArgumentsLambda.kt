/*
 * Returns type data for a reflected type, chosen by kind. Kind 0 returns the type arguments of its
 * Java type and throws if that type is null, and other kinds pass its type to a.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.parameterizedTypeArguments

class TypeArgumentsLambda(val kType: KTypeImpl, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val javaType = kType.javaType!!
                javaType.parameterizedTypeArguments
            }
            else -> {
                kType.a(kType.type)
            }
        }
    }
}
