/*
 * Returns 1 when top > y, -1 when bottom <= y, and 0 when top <= y < bottom.
 */
package unnamed

import androidx.compose.ui.text.ParagraphInfo

fun paragraphThresholdLambda(y : Float) : (ParagraphInfo) -> Int = { paragraphInfo -> if (paragraphInfo.top > y) 1 else if (paragraphInfo.bottom <= y) -1 else 0 }
