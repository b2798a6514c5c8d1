/*
 * Supplies an iterator over the array. Kind 0 yields Short values, and any other kind views the
 * same array as a UShortArray, so -1 comes out as 65535.
 */
package unnamed

import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalUnsignedTypes::class)
internal class UShortArrayIteratorLambda(private val array: ShortArray, private val kind: Int) : Lambda<Iterator<*>>(0), () -> Iterator<*> {
  public override operator fun invoke(): Iterator<*> = when (kind) {
    0 -> array.iterator()
    else -> array.asUShortArray().iterator()
  }
}
