/*
 * Builds the synthetic members of a Kotlin enum's static scope. Kind 0 gives the valueOf and
 * values methods, and other kinds give the entries property when the factory returns one.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum

class SyntheticEnumMembers(private val scope: StaticScopeForKotlinEnum, private val kind: Int) : () -> List<DeclarationDescriptor> {
    fun getSyntheticMembers() = when (kind) {
        0x0 -> listOf(
            DescriptorFactory.createEnumValueOfMethod(scope.a),
            DescriptorFactory.createEnumValuesMethod(scope.a)
        )
        else -> listOfNotNull(DescriptorFactory.createEnumEntriesProperty(scope.a))
    }
    /**
     * Both branches call the same method, so kind matters only inside getSyntheticMembers.
     */
    override fun invoke(): List<DeclarationDescriptor> = when (kind) {
        0x0 -> getSyntheticMembers()
        else -> getSyntheticMembers()
    }
}
