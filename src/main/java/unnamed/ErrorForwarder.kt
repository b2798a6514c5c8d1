/*
 * A function object that posts each Throwable it receives to the detail view model's
 * errorLiveEvent.
 */
package unnamed

import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel

class ErrorForwarder(
    private val viewModel: QaServiceDetailViewModel,
    private val index: Int
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Every branch posts the same way, so the index does not change behavior.
        when (index) {
            0 -> {
                viewModel.errorLiveEvent.postValue(it)
            }
            1 -> {
                viewModel.errorLiveEvent.postValue(it)
            }
            else -> {
                viewModel.errorLiveEvent.postValue(it)
            }
        }
    }
}
