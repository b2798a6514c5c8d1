/*
 * Collects getMeUseCase's flow with its upstream work moved to the default dispatcher; errors go
 * to FlowErrorHandler type 2 and values to EditProfileCollector2.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

open class EditProfileLoader(@JvmField val model: EditProfileViewModel) {

    suspend fun load() {
        model.getMeUseCase.execute()
            .flowOn(model.dispatchers.default)
            .catch(FlowErrorHandler(model, null, 2))
            .collect(EditProfileCollector2(model))
    }
}
