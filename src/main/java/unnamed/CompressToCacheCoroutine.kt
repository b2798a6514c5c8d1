/*
 * Copies the image into the cache, then applies each configured compression constraint in order,
 * re-running a constraint until it reports itself satisfied before moving to the next.
 */
package unnamed

import android.content.Context
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.copyToCache
import java.io.File

suspend fun Context.compressToCache(imageFile: File, block: Compression.() -> Unit): File {
  val compression = Compression().apply(block)

  var result = copyToCache(this, imageFile)

  compression.run {
    for (constraint in constraints) {
      while (!constraint.isSatisfied(result)) {
        result = constraint.satisfy(result)
      }
    }
  }

  return result
}
