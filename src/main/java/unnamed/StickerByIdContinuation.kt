/*
 * Makes one suspending fetchStickerById call on the repository, passing null, and does not use the
 * result argument.
 */
package unnamed

import com.melnevex.garvato.flow.chat.repository.StickerRepositoryImpl

class StickerByIdContinuation(private val repository: StickerRepositoryImpl) {
    suspend fun invokeSuspend(result: Any?): Any? {
        return repository.fetchStickerById(null)
    }
}
