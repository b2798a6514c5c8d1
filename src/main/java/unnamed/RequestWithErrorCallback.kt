package unnamed

import com.androidnetworking.error.ANError
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.flow.search.data.model.Error
import java.util.concurrent.CancellationException

class RequestWithErrorCallback(
    private val block: suspend () -> Unit,
    private val onError: (Error) -> Unit
) {
    suspend fun run() {
        try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            if (BuildConfig.DEBUG_MODE) {
                error.printStackTrace()
            }

            // ANError keeps its own error code; any other non-cancellation throwable is reported with code 0 and
            // its message, or empty text when null.
            if (error is ANError) {
                onError(Error(error.errorCode, error.errorDetail ?: ""))
            } else {
                onError(Error(0, error.message ?: ""))
            }
        }
    }
}
