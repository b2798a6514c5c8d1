/*
 * Lazily builds a fully qualified name in the built-ins package for a primitive type. Mode 0 gives
 * the array type's name and any other mode gives the type's own name, for INT kotlin.IntArray
 * versus kotlin.Int.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

public class PrimitiveFqNameFactory(
    public val primitiveType: PrimitiveType,
    public val mode: Int,
) : Lambda<FqName>(0), Function0<FqName> {
    public override operator fun invoke(): FqName {
        return when (mode) {
            0 -> StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.arrayTypeName)
            else -> StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.typeName)
        }
    }
}
