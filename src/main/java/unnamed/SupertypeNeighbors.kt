/*
 * Neighbor function for a DFS over class descriptors that yields, for each direct supertype of the
 * current class, what the customizer's a returns for its original class descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

internal class SupertypeNeighbors(
	private val customizer: JvmBuiltInsCustomizer
) : DFS.Neighbors<ClassDescriptor> {
	override fun getNeighbors(current: ClassDescriptor): Iterable<LazyJavaClassDescriptor> {
		// Supertypes with no class descriptor, and those for which a returns null, are skipped.
		return current.getTypeConstructor().getSupertypes()
			.mapNotNull {
				(it.constructor.getDeclarationDescriptor()
					?.getOriginal() as? ClassDescriptor)
					?.let { descriptor -> customizer.a(descriptor) }
			}
	}

}
