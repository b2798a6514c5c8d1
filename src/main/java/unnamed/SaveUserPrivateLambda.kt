/*
 * Applies a list of profile updates to the stored private user entity, saving after each one.
 */
package unnamed

import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl
import com.melnevex.garvato.models.request.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Applies each UpdateProfileRequest to the first stored private user entity and saves it.
 */
internal class SaveUserPrivateLambda(
    private val repository: UserRepositoryImpl,
    private val requests: List<UpdateProfileRequest>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Takes only the first stored entity; with none stored, null is passed to convertToEntity
        // and saveUserPrivate.
        val entity = repository.loginDao.getUserPrivateAll().firstOrNull()
        for (request in requests) {
            // A null request value becomes an empty string.
            val value = request.value ?: ""
            repository.convertToEntity(request, entity, value)
            // Saves inside the loop, so three requests cause three saves.
            repository.saveUserPrivate(entity)
        }
    }
}
