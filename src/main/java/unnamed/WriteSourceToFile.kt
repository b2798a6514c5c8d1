/*
 * Copies everything from an Okio source into a file.
 */
package unnamed

import java.io.File

import okio.BufferedSink
import okio.Okio
import okio.Source

class WriteSourceToFile(
    private val file: File,
    private val source: Source
){
    fun write(): Long {
        val sink: BufferedSink = Okio.buffer(Okio.sink(file))
        // use closes the sink even when writeAll throws. The returned count is the number of bytes
        // read from the source.
        sink.use {
            return it.writeAll(source)
        }
    }
}
