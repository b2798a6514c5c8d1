/*
 * A function object whose behaviour is picked by variant, with untyped constructor arguments cast
 * inside each branch, so a wrong argument type fails with ClassCastException. Variant 0 takes a
 * NavBackStackEntry, marks two shared boolean refs as true, then passes the entry, the flag and
 * the deque to the controller. Any other variant takes a KotlinTypeRefiner, refines the type
 * constructor with the projections in second, and returns the resulting type or null.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class NavBackStackLambda(private val first: Any?, private val second: Any?, private val target: Any?, private val flag: Boolean, private val extra: Any?, private val variant: Int) :
        (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            0 -> {
                p1 as NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                // Both refs are set before the controller call runs.
                second as Ref.BooleanRef
                second.element = true
                val navController = target as NavController
                val inclusive = this.flag
                extra as ArrayDeque<*>
                navController.i(p1, inclusive, extra)
                // Unit is returned explicitly because the function type declares Any? as its
                // result.
                return Unit
            }
            else -> {
                val k = p1 as KotlinTypeRefiner
                val typeConstructor = first as TypeConstructor
                // Generic casts are unchecked at runtime, so only the List type itself is verified
                // here, not its elements.
                second as List<TypeProjection>
                // A null from refineConstructor ends the call with a null result, and no fallback
                // type is built.
                val microType = KotlinTypeFactory.refineConstructor(typeConstructor, k, second) ?: return null
                // Fall back to a type with the given member scope when no expanded type was produced
                val microTypeRW = microType.a ?: KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(target as TypeAttributes, microType.b!!, second, flag, extra as MemberScope)
                return microTypeRW
            }
        }
    }
}
