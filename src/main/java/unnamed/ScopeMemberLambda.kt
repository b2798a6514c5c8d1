/*
 * Looks up members of a lazily loaded Java scope by name, and kind chooses the member type. Kind 0
 * finds one declared property, kind 1 the declared functions, kind 2 all functions including
 * non-declared ones, and any other kind all properties. When the scope has a mainScope, kinds 0
 * and 1 defer to it instead of scanning the member index. Kind 2 and the property-list kind take
 * what the scope itself returns for the name, add the non-declared members, and then enhance
 * signatures.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.utils.addIfNotNull

internal class ScopeMemberLambda(
    private val scope: LazyJavaScope,
    private val kind: Int
) : (Name) -> Any? {
    private fun getContributedFunctions(name: Name): Collection<*> {
        return when (kind) {
            1 -> {
                val mainScope = scope.mainScope
                if (mainScope != null) {
                    // When a main scope is present, its lookup replaces the scan of the local
                    // index.
                    mainScope.e.invoke(name) as Collection<*>
                } else {
                    val functions = ArrayList<SimpleFunctionDescriptor>()
                    // Only methods that are visible as functions get recorded in the resolver
                    // cache and returned, and the rest are dropped without notice.
                    for (method in scope.declaredMemberIndex().findMethodsByName(name)) {
                        val descriptor = scope.resolveMethodToFunctionDescriptor(method)
                        if (scope.isVisibleAsFunction(descriptor)) {
                            scope.c.components.javaResolverCache.recordMethod(method, descriptor)
                            functions.add(descriptor)
                        }
                    }
                    // Implicitly declared functions for the name are appended after the declared
                    // ones, so the list is built even when no method matched.
                    scope.computeImplicitlyDeclaredFunctions(functions, name)
                    functions
                }
            }
            else -> {
                // The LinkedHashSet copy keeps insertion order and drops duplicates.
                // retainMostSpecificMethods narrows it in place before the non-declared functions
                // are added, so those added functions are not narrowed.
                val functions = LinkedHashSet(scope.e.invoke(name) as Collection<SimpleFunctionDescriptor>)
                scope.retainMostSpecificMethods(functions)
                scope.computeNonDeclaredFunctions(functions, name)
                scope.c.components.signatureEnhancement.enhanceSignatures(scope.c, functions).toList()
            }
        }
    }

    override fun invoke(name: Name): Any? {
        return when (kind) {
            0 -> {
                val mainScope = scope.mainScope
                if (mainScope != null) {
                    mainScope.f.invoke(name) as PropertyDescriptor?
                } else {
                    val field = scope.declaredMemberIndex().findFieldByName(name)
                    // Enum entries are excluded, so a name that matches only an enum entry gives
                    // null.
                    if (field != null && !field.isEnumEntry) scope.resolveProperty(field) else null
                }
            }
            1, 2 -> getContributedFunctions(name)
            else -> {
                val properties = ArrayList<PropertyDescriptor>()
                // addIfNotNull skips a missing declared property, so the list can be empty before
                // the non-declared properties are added.
                properties.addIfNotNull(scope.f.invoke(name) as PropertyDescriptor?)
                scope.computeNonDeclaredProperties(name, properties)
                // Properties of annotation classes are returned without signature enhancement.
                if (DescriptorUtils.isAnnotationClass(scope.ownerDescriptor)) {
                    properties.toList()
                } else {
                    scope.c.components.signatureEnhancement.enhanceSignatures(scope.c, properties).toList()
                }
            }
        }
    }
}
