/*
 * Builds one of several member collections for a MemberScopeStorage on demand, with the kind
 * number choosing which. Kinds 0 to 4 produce lists of one of two sorts. Some are declared
 * functions or properties joined with those computed for non-declared names. Others are members
 * newly deserialized from type alias, function or property protos. All other kinds produce maps
 * keyed by Name, either grouping functions or properties by name or indexing type aliases by name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.getValue

class DeserializedMemberLazy(private val scope: Any, private val kind: Int) : Function0<Any?> {

    /**
     * Each getValue call below passes the KProperty paired with that storage value: index 0 for
     * declaredFunctions, 1 for declaredProperties, 2 for typeAliases, 3 for functionsByName and 4
     * for propertiesByName.
     */
    private fun computeA(): List<Any> {
        val b = scope as MemberScopeStorage
        return when (kind) {
            0 -> {
                val property: KProperty<*> = MemberScopeStorage.properties[0]
                val declaredList = b.declaredFunctions.getValue(b, property) as List<*>
                val n = b.memberScope
                val nonDeclaredNames = n.getNonDeclaredFunctionNames() as Iterable<Name>
                val result = ArrayList<Any?>()
                // For each non-declared name, the declared functions with that same name are
                // gathered first, so the computation can see what already exists.
                for (descriptorName in nonDeclaredNames) {
                    val innerProperty: KProperty<*> = MemberScopeStorage.properties[0]
                    val allDeclared = b.declaredFunctions.getValue(b, innerProperty) as Iterable<*>
                    val matching = ArrayList<Any?>()
                    for (item in allDeclared) {
                        if ((item as DeclarationDescriptor).name == descriptorName) matching.add(item)
                    }
                    // Only the descriptors added by the computation are collected
                    val sizeBefore = matching.size
                    n.computeNonDeclaredFunctions(descriptorName, matching as MutableList<SimpleFunctionDescriptor>)
                    // Example: with two declared "foo" functions, sizeBefore is 2; if the
                    // computation appends one more, subList(2, 3) keeps only that new one.
                    result.addAll(matching.subList(sizeBefore, matching.size))
                }
                // plus returns a new list with the declared functions first, followed by the
                // computed ones in name order.
                declaredList.plus(result) as List<Any>
            }
            1 -> {
                val property: KProperty<*> = MemberScopeStorage.properties[1]
                val declaredList = b.declaredProperties.getValue(b, property) as List<*>
                val n = b.memberScope
                val nonDeclaredNames = n.getNonDeclaredVariableNames() as Iterable<Name>
                val result = ArrayList<Any?>()
                for (descriptorName in nonDeclaredNames) {
                    val innerProperty: KProperty<*> = MemberScopeStorage.properties[1]
                    val allDeclared = b.declaredProperties.getValue(b, innerProperty) as Iterable<*>
                    val matching = ArrayList<Any?>()
                    for (item in allDeclared) {
                        if ((item as DeclarationDescriptor).name == descriptorName) matching.add(item)
                    }
                    // Only the descriptors added by the computation are collected
                    val sizeBefore = matching.size
                    n.computeNonDeclaredProperties(descriptorName, matching as MutableList<PropertyDescriptor>)
                    result.addAll(matching.subList(sizeBefore, matching.size))
                }
                declaredList.plus(result) as List<Any>
            }
            2 -> {
                // Kinds 2 and 4 deserialize every proto and drop any whose loader returns null.
                val typeAliases = b.typeAliasProtos as Iterable<*>
                val result = ArrayList<Any>()
                for (item in typeAliases) {
                    val c = b.memberScope.c
                    val loaded = c.memberDeserializer.loadTypeAlias(item as ProtoBuf.TypeAlias)
                    if (loaded != null) result.add(loaded)
                }
                result as List<Any>
            }
            3 -> {
                val functionProtos = b.functionProtos as Iterable<*>
                val result = ArrayList<Any>()
                for (proto in functionProtos) {
                    val n = b.memberScope
                    val c = n.c
                    val loaded = c.memberDeserializer.loadFunction(proto as ProtoBuf.Function)
                    // A loaded function is kept only if the member scope reports it as available.
                    val validated = if (n.isDeclaredFunctionAvailable(loaded)) loaded else null
                    if (validated != null) result.add(validated)
                }
                result as List<Any>
            }
            else -> {
                // Reached only for kind 4, because invoke sends kinds outside 0 to 4 to computeB.
                val propertyProtos = b.propertyProtos as Iterable<*>
                val result = ArrayList<Any>()
                for (item in propertyProtos) {
                    val c = b.memberScope.c
                    val loaded = c.memberDeserializer.loadProperty(item as ProtoBuf.Property)
                    if (loaded != null) result.add(loaded)
                }
                result as List<Any>
            }
        }
    }

    /**
     * Kinds 5 and 6 group descriptors into per-name lists, and every other kind maps each type
     * alias name to its alias.
     */
    private fun computeB(): Map<Name, Any?> {
        val b = scope as MemberScopeStorage
        return when (kind) {
            5 -> {
                val property: KProperty<*> = MemberScopeStorage.properties[3]
                val functions = b.functionsByName.getValue(b, property) as Iterable<*>
                val result = LinkedHashMap<Name, MutableList<Any?>>()
                for (fn in functions) {
                    val name = (fn as SimpleFunctionDescriptor).name
                    // Putting the list before adding to it is harmless because the map holds the
                    // same list object, and insertion order follows each name's first appearance.
                    val prev = result.get(name)
                    val list = if (prev == null) ArrayList() else prev
                    result.put(name, list)
                    list.add(fn)
                }
                result
            }
            6 -> {
                val property: KProperty<*> = MemberScopeStorage.properties[4]
                val propList = b.propertiesByName.getValue(b, property) as Iterable<*>
                val result = LinkedHashMap<Name, MutableList<Any?>>()
                for (prop in propList) {
                    val name = (prop as PropertyDescriptor).name
                    val prev = result.get(name)
                    val list = if (prev == null) ArrayList() else prev
                    result.put(name, list)
                    list.add(prop)
                }
                result
            }
            else -> {
                // Reached for any kind other than 5 or 6, negatives included.
                val property: KProperty<*> = MemberScopeStorage.properties[2]
                val typeAliases = b.typeAliases.getValue(b, property) as Iterable<*>
                // collectionSizeOrDefault uses the real size for a Collection, otherwise 10. For
                // example, 20 aliases give mapCapacity 27, while 5 aliases give 7, which is then
                // raised to 16.
                val capacity = mapCapacity(typeAliases.collectionSizeOrDefault(10)).coerceAtLeast(16)
                val result = LinkedHashMap<Name, Any?>(capacity)
                for (alias in typeAliases) {
                    val name = (alias as TypeAliasDescriptor).name
                    // If two aliases share a name, the later one replaces the earlier.
                    result.put(name, alias)
                }
                result
            }
        }
    }

    /**
     * Kinds 0 to 4 return lists; every other value, negative included, returns a map.
     */
    override fun invoke(): Any? =
        if (kind >= 0 && kind <= 4) computeA() else computeB()
}
