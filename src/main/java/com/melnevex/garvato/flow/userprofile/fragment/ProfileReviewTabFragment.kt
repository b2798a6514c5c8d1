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

import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class ProfileReviewTabFragment : GarvatoFragmentV2() {
    companion object {
        @JvmStatic
        fun newInstance(userModel: UserModel?): ProfileReviewTabFragment {
            val fragment = ProfileReviewTabFragment()
            // This key must match the one read back in bindView.
            val bundle = bundleOf("user_model" to userModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    val binding by lazy { FragmentProfileReviewTabBinding.inflate(layoutInflater) }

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
                override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // The footer shown here is removed by the review observer once a response
                    // arrives.
                    adapter.showLoadingProgress()
                    reviewViewModel.fetchReviews()
                }

                override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) {
                }
            }
        // Matches the listener's expected batch size to the page size the view model requests.
        endlessScrollListener.apiLoadLength = reviewViewModel.pageSize
        binding.recyclerView.addOnScrollListener(endlessScrollListener)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        binding.swipeRefreshLayout.setOnRefreshListener(::refreshData)

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
            "user_model", UserModel::class.java
        )
        else arguments?.getParcelable<UserModel>("user_model"))?.let { userModel ->
            if (userModel.rating != 0.0F) {
                // A rating of exactly zero counts as having no reviews and shows the empty
                // placeholder.
                adapter.ratingCount = userModel.rating
                updatePlaceholder(false)
            } else
                updatePlaceholder(true)

            // Only a changed user triggers a reload, so binding the view again for the same user
            // keeps the reviews already loaded.
            if (reviewViewModel.userId != userModel.userId) {
                reviewViewModel.userId = userModel.userId
                refreshData()
            }
        } ?: run {
            adapter.ratingCount = 0F
            reviewViewModel.resetCurrentPage()
            adapter.clearData()
        }

        val value = TypedValue()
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
            // The signed-in user's own profile gets its own empty-review message.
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
        // Registered with the fragment as owner, so both signals reload data for the whole
        // fragment lifetime, even while no view exists.
        userProfileViewModel.refreshAllTab.observe(this) { refreshData() }
        userProfileViewModel.reselectedTab.observe(this) { refreshData() }
    }

    override fun attachObserver() {
        observe(reviewViewModel.getRatingResponse()) { ratingResponse ->
            if (ratingResponse != null) {
                adapter.ratingCount = ratingResponse.avg_rating

                // Keeps the cached rating of the signed-in user in step only when this profile is
                // their own.
                GarvaToApplication.activeUser.user?.let {
                    if (it.userId == reviewViewModel.userId) {
                        it.user_rating = ratingResponse.avg_rating
                    }
                }

                adapter.hidingRatingLoading()
            } else {
                adapter.hidingRatingError()
            }
        }

        observe(reviewViewModel.getReviewResponse()) { reviewResponse ->
            if (reviewResponse == null) {
                // A failed page hides the loading footer and leaves the page number unchanged, so
                // the same page is asked for again.
                adapter.hidingFooter()
                return@observe
            }

            if (reviewViewModel.currentPage == 1) {
                //when first load all data must remove all view before add data first.
                adapter.clearData()
                adapter.firstLoadSucceed()
            } else {
                //when page greater than 1 remove only progress view,header and footer not include.
                adapter.hidingFooter()
            }

            val reviews = reviewResponse.reviews
            val enableLoadMore = reviewResponse.has_next

            //when response is empty showing endless loading.
            reviewViewModel.enableLoadMore = enableLoadMore || reviews.isNotEmpty()
            // The next request asks for the page after the one returned: a response for page 3
            // sets page 4.
            reviewViewModel.currentPage = reviewResponse.current_page + 1
            adapter.addData(reviews)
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
        // The page is reset before fetching so the request asks for the first page, and the list
        // is cleared first.
        reviewViewModel.resetCurrentPage()
        adapter.clearData()
        reviewViewModel.fetchReviews()
        reviewViewModel.fetchRating()
    }
}
