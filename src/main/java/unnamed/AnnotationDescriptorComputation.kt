/*
 * Computes one of three lazily requested results for a Java annotation descriptor, picked by the
 * mode fixed at construction: a name-to-value argument map, the annotation class's fully qualified
 * name, or its Kotlin type. Each invoke recomputes from the descriptor's current state, and
 * nothing is cached in this class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/**
 * Computation class for annotation descriptor. 0 computes the argument values by name,
 * 1 computes the fq name of the annotation class, and any other mode computes the type.
 */
class AnnotationDescriptorComputation(
    private val descriptor: LazyJavaAnnotationDescriptor,
    private val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                descriptor.b.arguments
                    .mapNotNull { argument ->
                        val name = argument.name ?: JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME
                        // An argument whose converted value is null is dropped, and when two
                        // arguments share a name, toMap keeps the later one.
                        descriptor.a(argument)?.let { name to it }
                    }
                    .toMap()
            }
            1 -> {
                // The result is null when the annotation's class id is unknown.
                descriptor.b.classId?.asSingleFqName()
            }
            else -> {
                val fqName = descriptor.fqName
                if (fqName == null) {
                    // Without an fq name, the result is an error type labelled with the
                    // annotation's text. Otherwise the default type comes from the first non-null
                    // of three sources: a built-in mapping of the Java name, a class resolved
                    // through the module class resolver, or a placeholder class for missing
                    // dependencies.
                    ErrorUtils.createErrorType(
                        ErrorTypeKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION,
                        descriptor.b.toString()
                    )
                } else {
                    (JavaToKotlinClassMapper.mapJavaToKotlin(fqName, descriptor.a.module.builtIns)
                        ?: descriptor.b.resolve()?.let {
                            descriptor.a.components.moduleClassResolver.resolveClass(it)
                        }
                        ?: descriptor.createTypeForMissingDependencies(fqName))
                        .defaultType
                }
            }
        }
    }
}
