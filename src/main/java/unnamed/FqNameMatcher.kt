/*
 * A lambda built around one FqName. Type 0 takes an FqName and tells whether it is a direct child
 * of the stored name; any other type looks the stored name up in an Annotations value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class FqNameMatcher(private val fqName: FqName, private val type: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                val name = (value as FqName)
                // isRoot is checked first, so parent() is never called on the root name.
                !name.isRoot && name.parent() == fqName
            }
            else -> {
                val annotations = value as Annotations
                annotations.findAnnotation(fqName)
            }
        }
    }
}
