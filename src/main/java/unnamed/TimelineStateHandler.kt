/*
 * Renders each timeline UI state from TimelineListViewModel onto TimelineListFragment. Most
 * branches first clear the loading indicators with hideAllLoading and then replace the contents of
 * the timeline adapter or of the revenue or service section adapter. Errors appear either as a
 * single in-list error row or as a response error dialog, and loading states toggle the shimmer or
 * a full-screen lottie dialog.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel
import com.melnevex.garvato.models.data.TimeLineEmptyPage
import com.melnevex.garvato.models.data.TimelineErrorPage
import com.melnevex.garvato.models.data.UserServiceSection
import com.melnevex.garvato.utils.AdLog

class TimelineStateHandler(val fragment: TimelineListFragment) :
    Function1<TimelineListViewModel.TimelineUiState, Unit> {
    override fun invoke(state: TimelineListViewModel.TimelineUiState) {
        when (state) {
            is TimelineListViewModel.TimelineUiState.Success -> {
                fragment.hideAllLoading()
                fragment.timelineAdapter.submitList(state.postList)
            }
            is TimelineListViewModel.TimelineUiState.Error -> {
                // Logs the throwable's message, or an empty string when it has none, then replaces
                // the whole list with one error page row.
                AdLog.e("timeline_error", state.throwable.message ?: "")
                fragment.hideAllLoading()
                fragment.timelineAdapter.submitList(
                    listOf(TimelineErrorPage(fragment.getString(R.string.something_went_wrong_and_try_again)))
                )
            }
            is TimelineListViewModel.TimelineUiState.PageLoading -> {
                // The shimmer shows only while the list is empty, so loading further pages leaves
                // existing rows visible without the placeholder.
                if (fragment.timelineAdapter.itemCount == 0) fragment.setShimmerVisible(true)
            }
            is TimelineListViewModel.TimelineUiState.LottieLoading -> {
                // The current lottie is hidden first, so isShow false only hides it and true
                // replaces it with a new full-screen instance tagged timeline_lottie.
                fragment.hideLottie()
                if (state.isShow) {
                    LottieFullScreenLoading.newInstance(true)
                        .show(fragment.childFragmentManager, "timeline_lottie")
                }
            }
            is TimelineListViewModel.TimelineUiState.ShowEmptyList -> {
                fragment.hideAllLoading()
                // TimeLineEmptyPage is the only item, so the list shows just the empty-state row.
                fragment.timelineAdapter.submitList(listOf(TimeLineEmptyPage))
            }
            is TimelineListViewModel.TimelineUiState.PageLoadMore -> {
                fragment.hideAllLoading()
                // submitList replaces the adapter contents, so postItem must hold every row to
                // display, not only the added page.
                fragment.timelineAdapter.submitList(state.postItem)
            }
            is TimelineListViewModel.TimelineUiState.ShowGarvatoController -> {
                fragment.hideAllLoading()
                GarvatoDialogController(fragment.requireContext()).showResponseErrorDialog(state.throwable)
                // The list is resubmitted only when the state carries one; a null postList leaves
                // the current rows in place.
                state.postList?.let { fragment.timelineAdapter.submitList(it) }
            }
            is TimelineListViewModel.TimelineUiState.ShowThankYouDialog -> {
                fragment.hideAllLoading()
                fragment.timelineAdapter.submitList(state.postList)
                // The list is submitted before the thank-you dialog opens.
                fragment.donateController.showThankYouDialog()
            }
            is TimelineListViewModel.TimelineUiState.SubmitRevenueSection -> {
                fragment.hideAllLoading()
                fragment.myRevenueSectionAdapter.submitList(state.revenueSection)
            }
            is TimelineListViewModel.TimelineUiState.SubmitServiceSection -> {
                fragment.hideAllLoading()
                // The service adapter gets one UserServiceSection that pairs the view model's
                // current userModel with the services from the state.
                fragment.serviceSectionAdapter.submitList(
                    UserServiceSection(
                        fragment.timelineViewModel.userModel,
                        state.services
                    )
                )
            }
            is TimelineListViewModel.TimelineUiState.ShowPopupPostIsDeleted -> {
                // This branch does not call hideAllLoading. The deleted-post message is wrapped in
                // a Throwable so the same error dialog can show it.
                GarvatoDialogController(fragment.requireContext()).showResponseErrorDialog(
                    Throwable(
                        fragment.getString(R.string.this_post_is_deleted)
                    )
                )
                // Submits a mutable copy, so the adapter receives a new list instance.
                fragment.timelineAdapter.submitList(state.postList.toMutableList())
            }
        }
    }
}
