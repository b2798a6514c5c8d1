/*
 * Transforms the substring from startIndex to endIndex with locale-aware casing chosen by kind: 0
 * capitalizes, 1 decapitalizes, 2 lowercases, and any other value uppercases.
 */
package unnamed

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.decapitalize
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.text.toUpperCase

class TextTransformLambda(private val locale: LocaleList, private val kind: Int) : (String, Int, Int) -> String {

  override fun invoke(str: String, startIndex: Int, endIndex: Int): String {
    return when (this.kind) {
      // Capitalizing and decapitalizing apply only to a range starting at 0, so "hello" with range
      // 2 to 4 returns "ll" unchanged.
      0 -> if (startIndex == 0) {
        str.substring(startIndex, endIndex).capitalize(locale)
      } else {
        str.substring(startIndex, endIndex)
      }
      1 -> if (startIndex == 0) {
        str.substring(startIndex, endIndex).decapitalize(locale)
      } else {
        str.substring(startIndex, endIndex)
      }
      2 -> str.substring(startIndex, endIndex).toLowerCase(locale)
      else -> str.substring(startIndex, endIndex).toUpperCase(locale)
    }
  }
}
