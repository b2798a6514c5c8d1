/*
 * Wraps a ClassId with optional ClassData so that keys compare and hash by classId alone, ignoring
 * classData entirely.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData

class ClassIdKey(val classId: ClassId, val classData: ClassData?) {
    override fun equals(other: Any?): Boolean =
        other is ClassIdKey && classId == other.classId

    override fun hashCode(): Int =
        classId.hashCode()
}
