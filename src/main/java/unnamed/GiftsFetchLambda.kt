/*
 * A suspend extension that passes the live service's getGifts response through convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl

suspend fun LiveRepositoryImpl.fetchGifts() = convertToResult(this.service.getGifts())
