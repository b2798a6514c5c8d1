/*
 * When invoked, supplies a one-entry map that pairs the Java deprecated-annotation message
 * parameter with the constant string "Deprecated in Java".
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue

object DeprecatedAnnotationValueLambda : Function0<Map<*, *>> {
    override fun invoke(): Map<*, *>{
        return mapOf(JavaAnnotationMapper.DEPRECATED_ANNOTATION_MESSAGE to StringValue("Deprecated in Java"))
    }
}
