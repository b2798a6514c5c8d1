/*
 * Posts ResultLoading and then the reward use case's result for productId to purchaseStateData;
 * because postValue is used, observers may miss the loading state if the call returns quickly.
 */
package unnamed

import com.melnevex.garvato.flow.referral.rewarddetail.viewmodel.ReferralRewardDetailViewModel
import com.melnevex.garvato.utils.ResultLoading

class PurchaseRewardCoroutine (private val viewModel: ReferralRewardDetailViewModel, private val productId: String){

    suspend fun purchase(){
        viewModel.purchaseStateData.postValue(ResultLoading)
        viewModel.purchaseStateData.postValue(viewModel.purchaseRewardUseCase.execute(productId))
    }
}
