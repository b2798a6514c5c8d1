/*
 * Exposes the reader's current multipart part as an okio Source over the reader's shared
 * underlying source. Each read temporarily narrows that source's timeout and deadline to the
 * stricter of its own values and this part's. It reads at most the bytes left in the part and then
 * restores the source's settings in a finally block. Closing detaches the part from the reader
 * only while it is still the current part.
 */
package unnamed

import okhttp3.MultipartReader
import okio.Buffer
import okio.Source
import okio.Timeout
import java.util.concurrent.TimeUnit

/**
 * A [Source] that reads the current part of [reader].
 */
internal class MultipartPartSource(private val reader: MultipartReader) : Source {
  override fun read(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    // A part that is closed, or that has been replaced by the next part, can no longer be read.
    check(reader.currentPart === this) { "closed" }

    // While reading, the underlying source uses the shorter of its own timeout and this part's.
    val timeoutSource = reader.source.timeout()
    val timeoutPart = timeout()
    // The original value is kept so that the shared source's own timeout comes back after every
    // read, even a failed one.
    val originalTimeout = timeoutSource.timeoutNanos()
    timeoutSource.timeout(
        Timeout.minTimeout(timeoutPart.timeoutNanos(), timeoutSource.timeoutNanos()),
        TimeUnit.NANOSECONDS
    )
    if (timeoutSource.hasDeadline()) {
      // The source has a deadline. Make it also honor this part's deadline.
      val originalDeadline = timeoutSource.deadlineNanoTime()
      if (timeoutPart.hasDeadline()) {
        timeoutSource.deadlineNanoTime(
            minOf(timeoutSource.deadlineNanoTime(), timeoutPart.deadlineNanoTime())
        )
      }
      try {
        val nextPartSize = reader.currentPartBytesRemaining(byteCount)
        // Zero bytes remaining marks the end of this part, which is reported as -1 following the
        // Source contract.
        return if (nextPartSize == 0L) -1 else reader.source.read(sink, nextPartSize)
      } finally {
        timeoutSource.timeout(originalTimeout, TimeUnit.NANOSECONDS)
        if (timeoutPart.hasDeadline()) {
          timeoutSource.deadlineNanoTime(originalDeadline)
        }
      }
    } else { // No deadline with the source.
      if (timeoutPart.hasDeadline()) {
        timeoutSource.deadlineNanoTime(timeoutPart.deadlineNanoTime())
      }
      try {
        val nextPartSize = reader.currentPartBytesRemaining(byteCount)
        return if (nextPartSize == 0L) -1 else reader.source.read(sink, nextPartSize)
      } finally {
        timeoutSource.timeout(originalTimeout, TimeUnit.NANOSECONDS)
        if (timeoutPart.hasDeadline()) {
          // The source had no deadline before the read, so the deadline is cleared rather than
          // restored.
          timeoutSource.clearDeadline()
        }
      }
    }
  }

  private val timeout = Timeout()

  override fun timeout() = timeout

  override fun close() {
    // Closing a part that is no longer current leaves the reader's current part untouched.
    if (reader.currentPart === this@MultipartPartSource) {
      reader.currentPart = null
    }
  }
}
