/*
 * Wraps ClassId's outer class id getter as a function value with a nullable result.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

public val OuterClassIdReference: (ClassId) -> ClassId? = ClassId::getOuterClassId
