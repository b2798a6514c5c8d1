/*
 * Serves as every callback of a profile service tab fragment, with the constructor's type code
 * picking the behaviour: 0 handles a fetch error, 1 and 2 handle fetch results, 3 and 4 handle
 * clicks, and other codes scroll to the top when the SERVICE tab is given. invoke casts its
 * untyped argument to the shape the type expects, so a mismatched value throws ClassCastException.
 * Type 1 builds a type-0 instance so that failures reuse the same error path.
 */
package unnamed

import android.content.Intent
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class ProfileServiceTabHandler(
    private val fragment: ProfileServiceTabFragment,
    private val type: Int
) : (Any?) -> Unit {

    fun onResult(result: Result<*>) {
        when (type) {
            1 -> {
                // Lets a failed result take exactly the same error path as a direct type-0
                // callback.
                val onFailed = ProfileServiceTabHandler(fragment, 0)
                val onLoading: () -> Unit = { fragment.loadingView.showLoading(true) }
                if (result is ResultSuccess) {
                    fragment.onFetchServicesSuccess(result.item as List<Nothing>)
                    fragment.binding.swipeRefreshLayout.isRefreshing = false
                } else if (result is ResultFailed) {
                    onFailed(result.failed)
                } else if (result is ResultLoading) {
                    onLoading()
                }
            }
            else -> {
                // re-enable swipe refresh a moment after loading has finished
                if (result !is ResultLoading) {
                    // For type 2, success and failure both schedule the fragment's runnable 2000
                    // ms later; each such result queues another post.
                    fragment.handler.postDelayed(fragment.enableSwipeRefreshDelay, 2000L)
                }
            }
        }
    }

    fun onEvent(unit: Unit) {
        // Type 3 opens service creation, while type 4 and any other code that reaches here refresh
        // the data.
        when (type) {
            3 -> {
                val context = fragment.requireContext()
                val disposable = fragment.disposable
                // Creation opens only when the email check passes; otherwise the click ends here
                // with no tag event and no launch.
                if (VerifyEmailController(context, disposable)
                        .checkIsEmailVerify(FeatureVerifyEmailType.CreateQuestion)
                ) {
                    fragment.tagEventProfileServiceCreateClick()
                    val intent = Intent(fragment.requireContext(), CreateQaServiceActivity::class.java)
                    fragment.createServiceLauncher.launch(intent)
                }
            }
            else -> fragment.refreshData()
        }
    }

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val error = value as Throwable
                fragment.loadingView.showLoading(false)
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                // The error placeholder is shown only while the view model's current page is 0; on
                // other pages a failure just stops the spinners.
                if (fragment.viewModel.currentPage == 0) {
                    fragment.binding.placeholderView.showErrorPlaceholder(error) { fragment.refreshData() }
                }
            }
            // Types 1 and 2 share onResult, which branches on type again.
            1 -> onResult(value as Result<*>)
            2 -> onResult(value as Result<*>)
            3 -> onEvent(value as Unit)
            4 -> onEvent(value as Unit)
            else -> {
                // Any value that is not a TabMenuProfileType throws here rather than being
                // ignored.
                if (value as TabMenuProfileType == TabMenuProfileType.SERVICE) {
                    fragment.binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }
}
