/*
 * Answers one of three lazy queries about a Java class descriptor, chosen by a fixed mode: its
 * constructor type parameters, its own type parameters resolved through its resolver, or module
 * annotations looked up by class id.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.computeConstructorTypeParameters
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId

// Three shapes in one Function0:
//   mode 0: () -> computeConstructorTypeParameters(descriptor)
//   mode 1: () -> typeParameters mapped through resolveTypeParameter(jTypeParameter)
//   other:  () -> outerContext.components.javaModuleResolver.getAnnotationsForModuleOwnerOfClass(classId)
class TypeParameterSupplier(
    private val captured: LazyJavaClassDescriptor,
    private val mode: Int
) : Lambda<List<*>?>(0), Function0<List<*>?> {

    override fun invoke(): List<*>? {
        return when (mode) {
            0 -> captured.computeConstructorTypeParameters()
            // Each Java type parameter must resolve. A null result throws AssertionError rather
            // than dropping the entry, so the list keeps the declaration order and size.
            1 -> {
                val jClass = captured
                jClass.jClass.typeParameters.map { jTypeParam ->
                    jClass.j.typeParameterResolver.resolveTypeParameter(jTypeParam)
                        ?: throw AssertionError(
                            "Parameter " + jTypeParam
                                + " surely belongs to class " + jClass.jClass
                                + ", so it must be resolved"
                        )
                }
            }
            else -> {
                val jClass = captured
                val classId = jClass.classId
                // A class with no class id yields null rather than an empty list.
                if (classId != null) {
                    jClass.outerContext.components.javaModuleResolver
                        .getAnnotationsForModuleOwnerOfClass(classId)
                } else null
            }
        }
    }
}
