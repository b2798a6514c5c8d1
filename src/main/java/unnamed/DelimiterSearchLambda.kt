/*
 * Finds the next delimiter in a character sequence at or after an index and returns its start
 * paired with its length, or null when none follows. Mode 0 treats delimiters as a CharArray; any
 * other mode treats them as a List of strings.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DelimiterSearchLambda(
    private val delimiters: Any,
    private val mode: Int,
    private val ignoreCase: Boolean
) : Lambda<Pair<Int, Int>?>(2), Function2<CharSequence, Int, Pair<Int, Int>?> {

    fun findDelimiter(sequence: CharSequence, index: Int): Pair<Int, Int>? {
        when (mode) {
            0 -> {
                val indexOfAny = sequence.indexOfAny(delimiters as CharArray, index, ignoreCase)
                if (indexOfAny >= 0) {
                    // A single character always has length 1, e.g. "a,b" searched from 0 for ','
                    // gives (1, 1).
                    return indexOfAny to 1
                }
            }
            else -> {
                // findAnyOf returns the earliest match, e.g. ["::"] in "a::b" gives (1, 2).
                val (startIndex, match) = sequence.findAnyOf(delimiters as List<String>, index, ignoreCase) ?: return null
                return startIndex to match.length
            }
        }
        return null
    }

    override fun invoke(p1: CharSequence, p2: Int): Pair<Int, Int>? {
        return findDelimiter(p1, p2)
    }
}
