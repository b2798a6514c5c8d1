package unnamed

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import okio.buffer
import okio.sink
import okio.source

class CopyFileSuspendLambda(
  private val sourceFile: File,
  private val targetFile: File,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val fileSource = sourceFile.source()
    // Creates targetFile, or truncates it if it exists.
    val sink = FileOutputStream(targetFile).sink().buffer()
    // Reads into the sink's buffer until the source is exhausted; closing the sink writes it out.
    try {
      var read = 0L
      while (read != -1L) {
        // Each read moves up to 8192 bytes; -1 marks the end of the source.
        read = fileSource.read(sink.buffer, 8192L)
      }
    } finally {
      try {
        sink.close()
      } finally {
        fileSource.close()
      }
    }
  }
}
