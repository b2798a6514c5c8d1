package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Mode 0 searches methods by name, any other mode searches the supertypes.
 */
class SearchMethodsLambda(
  private val scope: LazyJavaClassMemberScope,
  private val mode: Int,
) : Function1<Name, Collection<*>> {

  /**
   * Mode 0 calls the by-name search; every other mode calls the supertype search.
   */
  override fun invoke(name: Name): Collection<*> = when (mode) {
    0 -> scope.searchMethodsByNameWithoutBuiltinMagic(name)
    else -> scope.searchMethodsInSupertypesWithoutBuiltinMagic(name)
  }
}
