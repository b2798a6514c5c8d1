/*
 * Exposes a parameterized type's actual type arguments, in declared order, as a lazy sequence.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ParameterizedTypeArgumentsSequence : (ParameterizedType) -> Sequence<Type> {
    override fun invoke(type: ParameterizedType) = type.actualTypeArguments.asSequence()
}
