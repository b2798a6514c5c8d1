/*
 * Fetches a user's private profile through the view model's use case, posts a successful result to
 * its live data, passes a failure to an error handler and ignores the loading state.
 */
package unnamed

import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

public suspend fun loadEditProfileUser(viewModel: EditProfileViewModel, userId: Int) {
  val result = viewModel.getUserPrivateByIdUseCase.execute(userId)
  val handleException = EditProfileErrorHandler(viewModel)
  when (result) {
    is ResultSuccess<*> -> {
      // The unchecked cast throws if the success item is not a UserPrivateModel.
      val responseModel = result.item as UserPrivateModel
      viewModel.userPrivateLiveData.postValue(responseModel)
    }
    is ResultFailed -> {
      handleException(result.failed)
    }
    is ResultLoading -> {
      // Do nothing
    }
  }
}
