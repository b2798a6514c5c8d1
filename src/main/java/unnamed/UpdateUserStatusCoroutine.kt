/*
 * Sends a single JSON Patch replace operation that sets /status to the given UserStatus value
 * through the profile view model's editProfileUseCase, suspending until it completes.
 */
package unnamed

import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType

suspend fun UpdateUserStatusCoroutine(viewModel: UserProfileViewModel, userStatus: UserStatus) =
    viewModel.editProfileUseCase.execute(arrayListOf(
        JsonPatchModel(
            "/status",
            JsonPatchType.REPLACE,
            userStatus.value
        )
    ))
