/*
 * Maps an inclusive index range to the matching substring of the held text, so 0..2 of "abcde"
 * gives "abc".
 */
package unnamed

class `RangeSubstringMapper`(
  private val text: CharSequence,
  private val kind: Int,
) : (IntRange) -> String {
  public final fun substringByRange(range: IntRange): String {
    return text.substring(range)
  }

  public override fun invoke(range: IntRange): String {
    return substringByRange(range)
  }
}
