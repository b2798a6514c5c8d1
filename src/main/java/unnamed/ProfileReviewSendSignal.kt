/*
 * Pushes a single Unit signal into the view model's review queue.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileReviewTabViewModel

suspend fun ProfileReviewTabViewModel.sendProfileReviewSignal(){
    reviewQueue.send(Unit)
}
