/*
 * Shows a profile's reviews tab as a paged list with a rating header, swipe-to-refresh and an
 * empty-state placeholder. bindView reads the profile's UserModel from the arguments and hands its
 * userId to the review view model. It reloads only when that id differs from the one already
 * stored. Scrolling to the bottom requests the next page. The observers in attachObserver add each
 * page and the rating figures to the adapter. The activity-scoped profile view model can also
 * force a full reload through refreshData.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.FragmentProfileReviewTabBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.adapter.ReviewProfileTabAdapter
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileReviewTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.getItemOrNull

import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class ProfileReviewTabFragment : GarvatoFragmentV2() {
    companion object {
        @JvmStatic
        fun newInstance(userModel: UserModel?): ProfileReviewTabFragment {
            val fragment = ProfileReviewTabFragment()
            // The "user_model" key must match the one bindView reads back. A null userModel sends
            // bindView into its reset branch.
            val bundle = bundleOf("user_model" to userModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The binding is created once per fragment instance, so onCreateView hands back the same root
     * view every time it is called.
     */
    val binding by lazy { FragmentProfileReviewTabBinding.inflate(layoutInflater) }

    /**
     * Koin's sharedViewModel scopes this to the activity, so the refresh signals observed in
     * onCreate come from the parent profile screen.
     */
    val userProfileViewModel: UserProfileViewModel by sharedViewModel()
    private val reviewViewModel: ProfileReviewTabViewModel by viewModel()

    val adapter: ReviewProfileTabAdapter by lazy { ReviewProfileTabAdapter() }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun bindView() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        val endlessScrollListener =
            object : EndlessRecyclerOnScrollListener(layoutManager, false) {
                // Adds the loading row before the request, so the reviewResponse observer always
                // has a row to hide whether the page arrives or fails.
                override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    adapter.showLoadingProgress()
                    reviewViewModel.fetchReviews()
                }

                override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {
                }
            }
        // Gives the listener the same page size the view model requests with.
        endlessScrollListener.apiLoadLength = reviewViewModel.pageSize
        // Clears any existing listener first, so calling bindView again does not stack duplicate
        // listeners that would each fetch a page.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(endlessScrollListener)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        binding.swipeRefreshLayout.setOnRefreshListener(::refreshData)

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
            "user_model", UserModel::class.java
        )
        else arguments?.getParcelable<UserModel>("user_model"))?.let { userModel ->
            val userChanged = reviewViewModel.userId != userModel.userId
            // userChanged is computed before this assignment overwrites the stored id, so the
            // comparison sees the previous user.
            reviewViewModel.userId = userModel.userId
            // A rating of exactly 0 is treated as having no reviews and shows the placeholder. A
            // rating of 4.5, for example, is set on the header and the placeholder is hidden.
            if (userModel.rating != 0.0F) {
                adapter.setRatingCount(userModel.rating)
                updatePlaceholder(false)
            } else
                updatePlaceholder(true)

            // Reloads only on a different user, so revisiting the tab for the same profile keeps
            // the pages already loaded.
            if (userChanged) {
                refreshData()
            }
        } ?: run {
            // Without a user argument, the header, the page counter and the list are all emptied
            // and nothing is fetched.
            adapter.setRatingCount(0F)
            reviewViewModel.resetCurrentPage()
            adapter.clearData()
        }

        val value = TypedValue()
        // Passing true resolves references, so value.float holds the dimension's float even when
        // it points at another resource.
        resources.getValue(R.dimen.vertical_bias_empty_tab_profile, value, true)
        binding.placeholderView.setVerticalBias(value.float)
    }

    private fun updatePlaceholder(show: Boolean){
        if (!show) {
            binding.placeholderView.hide()
            return
        }

        binding.placeholderView.apply {
            setPlaceholderBackgroundColor(R.color.divider)
            val user = GarvaToApplication.activeUser.user
            // Picks the "my reviews" text only when the shown profile belongs to the logged-in
            // user. Otherwise, or when nobody is logged in, it uses the other-user text.
            if (user != null && reviewViewModel.userId == user.userId)
                showEmptyPlaceholder(
                    R.drawable.empty_placeholder_review,
                    R.string.empty_my_review,
                    null,
                    null
                )
            else
                showEmptyPlaceholder(
                    R.drawable.empty_placeholder_review,
                    R.string.empty_user_review,
                    null,
                    null
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment as lifecycle owner rather than its view, so they are
        // registered once per fragment instance.
        userProfileViewModel.refreshAllTab.observe(this) { refreshData() }
        userProfileViewModel.reselectedTab.observe(this) { refreshData() }
    }

    override fun attachObserver() {
        observe(reviewViewModel.ratingResponse) { result ->
            if (result is ResultLoading) return@observe
            val ratingResponse = result.getItemOrNull()
            if (ratingResponse != null) {
                adapter.setRatingCount(ratingResponse.avg_rating)

                GarvaToApplication.activeUser.user?.let {
                    // Keeps the cached active user's rating in step when the tab shows that user's
                    // own profile.
                    if (it.userId == reviewViewModel.userId) {
                        it.rating = ratingResponse.avg_rating
                    }
                }

                adapter.setCommentCount(ratingResponse.commentCount)
            }
        }

        observe(reviewViewModel.reviewResponse) { result ->
            if (result is ResultLoading) return@observe
            // The refresh spinner stops on both success and failure.
            binding.swipeRefreshLayout.isRefreshing = false
            val reviews = result.getItemOrNull()
            if (reviews == null) {
                // On failure only the loading row is removed, and the list keeps its earlier
                // pages.
                adapter.hideLoadingProgress()
                return@observe
            }

            // The view model counts the pages and refreshData clears the list, so only the
            // loading row goes before the page is added.
            adapter.hideLoadingProgress()
            adapter.addReviewList(reviews)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    fun refreshData(){
        // The page counter is reset and the list cleared before fetching, so the first page lands
        // in an empty list and is not appended to stale reviews.
        reviewViewModel.resetCurrentPage()
        adapter.clearData()
        reviewViewModel.fetchReviews()
        reviewViewModel.fetchRating()
    }
}
