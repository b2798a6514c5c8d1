/*
 * Returns true when a type is a builder-inference stub, has a type-variable constructor or is an
 * error type, and stops at the first match.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.isError
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker

object UnstableTypeFilter : (UnwrappedType) -> Boolean {
  override operator fun invoke(type: UnwrappedType): Boolean {
    return type is StubTypeForBuilderInference || type.constructor is TypeVariableTypeConstructorMarker || type.isError()
  }
}
