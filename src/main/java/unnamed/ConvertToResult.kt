package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.utils.Result
import retrofit2.Response

/**
 * Function form of the Response.convertToResult extension, the form the repository lambdas here
 * call it in; no response is a failure.
 */
fun <T> convertToResult(response: Response<T>?): Result<T> = response.convertToResult()
