/*
 * Collects getMeUseCase's flow, sending upstream errors to a catch lambda with selector 8 and
 * emitted values to a collector bound to the view model.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel
import kotlinx.coroutines.flow.catch

public suspend fun collectEditProfile(viewModel: EditProfileViewModel) {
  viewModel.getMeUseCase.execute().`catch`(
    DispatchingSuspendLambda(null, 8)
  ).collect(
    DispatchingFlowCollector(viewModel, 7)
  )
}
