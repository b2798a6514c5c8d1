/*
 * Predicate over reflected Java members that accepts only non-static ones; one shared instance is
 * kept in INSTANCE.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember

internal class NonStaticMemberFilter : (JavaMember) -> Boolean {

    override fun invoke(member: JavaMember): Boolean {
        return !member.isStatic
    }

    companion object {
        val INSTANCE = NonStaticMemberFilter()
    }
}
