/*
 * Bundles a type parameter with its erasure attributes as one key whose equality compares both
 * fields.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes

data class DataToEraseUpperBound(
    val typeParameter: TypeParameterDescriptor,
    val typeAttr: ErasureTypeAttributes
) {
    override fun hashCode(): Int {
        var result = typeParameter.hashCode()
        // Adds 31 times the running value back onto itself, so the total is 32 times the parameter
        // hash plus the attribute hash; hashes 1 and 2 give 34.
        result += 31 * result + typeAttr.hashCode()
        return result
    }
}
