package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Function reference to [ClassId.getOuterClassId].
 */
object OuterClassIdFunction : (ClassId) -> ClassId? by(ClassId::getOuterClassId)
