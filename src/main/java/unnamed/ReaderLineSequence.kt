package unnamed

import java.io.BufferedReader

import kotlin.io.`LinesSequence$iterator$1`

/**
 * A sequence that returns the lines from the underlying [reader].
 */
class ReaderLineSequence(@JvmField val reader: BufferedReader) : Sequence<String> {
    /**
     * Every iterator reads the same reader, so lines consumed once are gone.
     */
    override fun iterator(): Iterator<String> = `LinesSequence$iterator$1`(this)
}
