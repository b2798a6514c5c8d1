/*
 * Lazily computes either the constructor descriptors or the nested class names of a Java class
 * member scope, using the mode chosen by the constructor overload. The constructor path resolves
 * each Java constructor, adds the default record constructor when it applies, and passes the list
 * to the synthetic parts provider. If the list is then empty, it uses the default constructor
 * instead, and it enhances the signatures of the result. The other path returns the provider's
 * nested class names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmDescriptor

internal class ConstructorsLazyLambda private constructor(
  private val mode: Int,
  private val scope: LazyJavaClassMemberScope,
  private val context: LazyJavaResolverContext
) : Function0<Any> {
  /** Resolves the constructors of the scope's class. */
  constructor(scope: LazyJavaClassMemberScope, context: LazyJavaResolverContext) : this(0, scope, context)

  /** Collects the nested class names contributed by synthetic parts. */
  constructor(context: LazyJavaResolverContext, scope: LazyJavaClassMemberScope) : this(1, scope, context)

  override fun invoke(): Any {
    when (mode) {
      0 -> {
        val constructors = scope.jClass.constructors
        val descriptors = ArrayList<ClassConstructorDescriptor>(constructors.size)
        // Gives one resolved descriptor for each Java constructor, kept in declaration order.
        for (constructor in constructors) descriptors.add(scope.resolveConstructor(constructor))
        if (scope.jClass.isRecord) {
          val ctor = scope.createDefaultRecordConstructor()
          // The descriptor is computed without the return type, so only the parameter lists are
          // compared.
          val signature = ctor.computeJvmDescriptor(withReturnType = false)
          // The record constructor is only added when no resolved constructor has the same JVM signature
          if (descriptors.none { it.computeJvmDescriptor(withReturnType = false) == signature }) {
            descriptors.add(ctor)
            // A record constructor that is added is also stored in the resolver cache for the
            // class.
            context.components.javaResolverCache.recordConstructor(scope.jClass, ctor)
          }
        }
        // This call runs before the emptiness check below, so the list as it stands after the call
        // decides whether a default constructor is used.
        context.components.syntheticPartsProvider.generateConstructors(context, scope.ownerDescriptor, descriptors)
        val result: List<ClassConstructorDescriptor> = context.components.signatureEnhancement.enhanceSignatures(
          context,
          if (descriptors.isEmpty()) listOfNotNull(scope.createDefaultConstructor()) else descriptors
        ).toList()
        return result
      }
      else -> return context.components.syntheticPartsProvider
        .getNestedClassNames(context, scope.ownerDescriptor).toSet()
    }
  }
}
