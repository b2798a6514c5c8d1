/*
 * Returns the variable names declared in a given Kotlin reflection member scope.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object VariableNamesSelector : (MemberScope) -> Collection<*> {
    override fun invoke(p1: MemberScope): Collection<*> {
        return p1.getVariableNames()
    }

}
