/*
 * A predicate that accepts every declaration descriptor except constructor descriptors.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object NonConstructorFilter : (DeclarationDescriptor) -> Boolean {
  override fun invoke(it: DeclarationDescriptor) = it !is ConstructorDescriptor
}
