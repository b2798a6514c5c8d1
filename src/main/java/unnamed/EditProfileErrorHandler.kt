/*
 * Posts each error to the view model's errorLiveEvent, and postValue allows this from any thread.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel

class EditProfileErrorHandler(private val viewModel: EditProfileViewModel) :
    (@ParameterName(name = "it") Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.errorLiveEvent.postValue(it)
    }
}
