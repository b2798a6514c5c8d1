/*
 * Inverts another comparator by swapping arguments; reversing it again returns the wrapped
 * comparator.
 */
package unnamed

import java.util.Comparator

internal class `ReversedComparator`(
  private val comparator: Comparator<Any?>,
) : Comparator<Any?> {
  override fun compare(a: Any?, b: Any?) = comparator.compare(b, a)

  override fun reversed(): Comparator<Any?> = comparator
}
