/*
 * Okio async timeout bound to one socket. When the watchdog fires, timedOut closes the socket so
 * blocked reads or writes on it fail. newTimeoutException reports the timeout.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout
import okio.Okio

// Closes the socket when the timeout fires.
class SocketTimeoutHandler(val socket: Socket) :
    AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val socketTimeoutException = SocketTimeoutException("timeout")
        // Keeps the original IOException as the cause when there is one.
        if (cause != null) {
            socketTimeoutException.initCause(cause)
        }
        return socketTimeoutException
    }

    override fun timedOut() {
        val socket = this.socket
        try {
            socket.close()
        } catch (firstCheckException: Exception) {
            logger.log(
                Level.WARNING,
                "Failed to close timed out socket $socket",
                firstCheckException
            )
        } catch (firstCheckException: AssertionError) {
            // On Android a getsockname failure while closing surfaces as AssertionError; that case
            // is logged like other close failures, and any other AssertionError is rethrown.
            val matched = Okio.isAndroidGetsocknameError(firstCheckException)
            if (matched) {
                logger.log(
                    Level.WARNING,
                    "Failed to close timed out socket $socket",
                    firstCheckException
                )
            } else {
                throw firstCheckException
            }
        }
    }
}
