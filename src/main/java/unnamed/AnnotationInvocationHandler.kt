/*
 * Serves every method call on a proxy that stands for an annotation instance, answering from fixed
 * data rather than a real annotation object. annotationType returns the stored class, hashCode and
 * toString read their lazies (computed on first use), and equals compares members by calling each
 * listed method on the other annotation. Any other call is answered from values by method name, so
 * values and methods must cover the same member names.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

internal class AnnotationInvocationHandler(
    private val annotationClass: Class<*>,
    private val values: Map<String, Any?>,
    private val toStringLazy: Lazy<String>,
    private val hashCodeLazy: Lazy<Number>,
    private val methods: List<Method>
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        val methodName = method.name
        // Matched by name alone, whatever args holds, so these three always answer before the
        // equals check.
        when (methodName) {
            "annotationType" -> {
                return annotationClass
            }
            "hashCode" -> {
                return hashCodeLazy.value.toInt()
            }
            "toString" -> {
                return toStringLazy.value
            }
        }
        if (methodName == "equals" && args != null && args.size == 1) {
            val other = args.single()
            // A null or non-annotation argument gives null here, which never equals the non-null
            // annotationClass, so equals returns false.
            val otherClass = (other as? Annotation)?.annotationClass?.java
            if (otherClass != annotationClass) {
                return false
            }

            // Equal only if every annotation member matches, comparing arrays by content
            for (method2 in this.methods) {
                val expectedValue = this.values[method2.name]
                // Reads the member from the other annotation; the array casts below hold because
                // both share annotationClass.
                val actualValue = method2.invoke(other)
                val equal = when (expectedValue) {
                    is BooleanArray -> expectedValue.contentEquals(actualValue as BooleanArray)
                    is CharArray -> expectedValue.contentEquals(actualValue as CharArray)
                    is ByteArray -> expectedValue.contentEquals(actualValue as ByteArray)
                    is ShortArray -> expectedValue.contentEquals(actualValue as ShortArray)
                    is IntArray -> expectedValue.contentEquals(actualValue as IntArray)
                    is FloatArray -> expectedValue.contentEquals(actualValue as FloatArray)
                    is LongArray -> expectedValue.contentEquals(actualValue as LongArray)
                    is DoubleArray -> expectedValue.contentEquals(actualValue as DoubleArray)
                    is Array<*> -> expectedValue.contentEquals(actualValue as Array<*>)
                    else -> expectedValue == actualValue
                }
                if (!equal) {
                    return false
                }
            }
            return true
        }
        // A name with no entry in values, such as equals called with no arguments, throws rather
        // than returning null.
        if (!this.values.containsKey(methodName)) {
            throw KotlinReflectionInternalError("Method is not supported: ${method} (args: ${(args ?: emptyArray<Any?>()).toList()})")
        }
        return this.values.get(methodName)
    }
}
