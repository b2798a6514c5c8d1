/*
 * Exposes the Kotlin reflection library's class-name escaping as a function from a name to its
 * escaped form.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

object ClassNameEscaper : Function1<String, String>
{
    override fun invoke(name: String): String
    {
        return SignatureBuildingComponents.escapeClassName(name)
    }
}
