package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel

/**
 * Loads the user's contact and posts the result to the view model.
 */
internal class LoadUserContactLambda(private val viewModel: EditProfileViewModel) {
  public final suspend operator fun invoke() {
    // postValue lets this run off the main thread; observers receive the value asynchronously.
    viewModel.userContactLiveData.postValue(viewModel.getUserContactUseCase.execute());
  }
}
