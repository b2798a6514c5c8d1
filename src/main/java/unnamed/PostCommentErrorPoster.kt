/*
 * Forwards a Throwable to the view model's errorLiveEvent with postValue, so it can be called from
 * a background thread. Every branch value posts it the same way.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.viewmodel.PostCommentViewModel
import kotlin.jvm.internal.Lambda

internal class PostCommentErrorPoster(val viewModel: PostCommentViewModel, val branch: Int) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (branch) {
            0, 1 -> {
                viewModel.errorLiveEvent.postValue(error)
            }
            else -> {
                viewModel.errorLiveEvent.postValue(error)
            }
        }
    }
}
