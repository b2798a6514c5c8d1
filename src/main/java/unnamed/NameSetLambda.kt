/*
 * Builds the variable names of a deserialized member scope. Each property proto's name index is
 * resolved through the name resolver, and the scope's non-declared variable names are added after
 * that.
 */
package unnamed

import java.util.LinkedHashSet
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

internal class NameSetLambda(
    private val owner: MemberScopeImplementation,
    private val scope: DeserializedMemberScope
) : () -> Set<Name> {
    override fun invoke(): Set<Name> {
        val names = LinkedHashSet<Name>()

        for (property in owner.propertyProtos) {
            val nameIndex = (property as ProtoBuf.Property).name
            names.add(owner.memberScope.c.nameResolver.getName(nameIndex))
        }

        // Set plus returns a new set that lists the proto names first, followed by any new
        // non-declared names, with duplicates dropped.
        return names + scope.nonDeclaredVariableNames
    }
}
