/*
 * Runs a stored block and reshapes its result according to a fixed variant. Variants 0 to 2
 * discard the result and report true. Variant 3 unwraps a member scope adapter, variant 4 collects
 * an iterable into a set, and any other value casts the result to a list. invokeBlock only serves
 * the discarding variants.
 */
package unnamed

import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/** Invokes [block] and adapts its result according to [variant]. */
class DelegatingLambda(val block: () -> Any?, val variant: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                invokeBlock()
                return true
            }
            1 -> {
                invokeBlock()
                return true
            }
            2 -> {
                invokeBlock()
                return true
            }
            3 -> {
                // A result that is not a MemberScope throws ClassCastException; for an adapter,
                // the scope it wraps is returned instead.
                val scope = block() as MemberScope
                return if (scope is AbstractScopeAdapter) scope.getActualScope() else scope
            }
            // Duplicates collapse, so a result of [a, a, b] gives {a, b}.
            4 -> return (block() as Iterable<*>).toSet()
            else -> {
                // An unverified peer yields an empty list instead of an error.
                return try {
                    block() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
        }
    }

    fun invokeBlock(): Boolean {
        when (variant) {
            0 -> {
                block()
                return true
            }
            1 -> {
                block()
                return true
            }
            else -> {
                block()
                return true
            }
        }
    }
}
