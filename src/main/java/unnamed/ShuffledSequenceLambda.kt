/*
 * Lazily yields the source's elements in random order, each exactly once.
 */
package unnamed

import kotlin.random.Random
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

fun <T> shuffledSequence(source: Sequence<T>, random: Random) = sequence {
	val elements = source.toMutableList()
	while (elements.isNotEmpty()) {
		val j = random.nextInt(elements.size)
		val last = elements.removeLast()
		// set returns the displaced element, so [a,b,c] with j=0 yields a and leaves [c,b].
		yield(if (j < elements.size) elements.set(j, last) else last)
	}
}
