/*
 * Singleton function that ignores the given value parameter descriptor and always returns an empty
 * string.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

object EmptyParameterNameLambda : (ValueParameterDescriptor) -> String {
	override fun invoke(valueParameterDescriptor: ValueParameterDescriptor) = ""
}
