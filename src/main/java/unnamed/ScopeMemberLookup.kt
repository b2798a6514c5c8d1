/*
 * Looks up members by name in a MemberScope. Kind 0 returns contributed functions, and any other
 * kind returns contributed variables, each with its own fixed lookup location.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal class ScopeMemberLookup(private val name: Name, private val kind: Int) : Function1<MemberScope, Collection<*>> {
  public override operator fun invoke(memberScope: MemberScope): Collection<Any> = when(kind)  {
      0 -> memberScope.getContributedFunctions(name, NoLookupLocation.FROM_BUILTINS)
      else -> memberScope.getContributedVariables(name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS)
    }
}
