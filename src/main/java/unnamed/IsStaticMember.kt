/*
 * Predicate object that reports whether a Java member, as seen through reflection, is static.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember

// kotlin.jvm.functions.Function1<JavaMember, Boolean>
object IsStaticMember : Function1<JavaMember, Boolean> {
    override fun invoke(p1: JavaMember): Boolean {
        return p1.isStatic
    }
}
