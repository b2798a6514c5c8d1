/*
 * Suspends while the view model's order-change use case runs for the given order id and status.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileServiceTabViewModel

internal suspend fun ProfileServiceTabViewModel.profileServiceTabChangeOrderLambda(serviceOrderId : Int , orderStatus : Int) = changeUserServiceOrderUseCase.execute(serviceOrderId, orderStatus)
