/*
 * Renders a value to text with the descriptor renderer according to kind: 0 renders a type
 * projection, 1 a constant, and any other kind a Kotlin type.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeRendererMapper(private val renderer: DescriptorRendererImpl, val kind: Int): Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        return when (kind) {
            0 -> {
                // Each branch casts the untyped value, so a value that does not match the kind
                // throws ClassCastException.
                val typeProjection = v as TypeProjection
                // A star projection renders as *, an invariant one as the bare type, and any other
                // is prefixed by its variance's string form.
                if (typeProjection.isStarProjection) "*"
                else {
                    val type = renderer.renderType(typeProjection.type)
                    if (typeProjection.projectionKind == Variance.INVARIANT) type
                    else "${typeProjection.projectionKind} $type"
                }
            }
            1 -> renderer.renderConstant(v as ConstantValue<*>)
            else -> {
                val type = v as KotlinType
                renderer.renderType(type)
            }
        }
    }
}
