/*
 * Shows one user's articles in a two-column, paged grid inside a profile tab. bindView takes the
 * user from the arguments, records the id and starts the first load. The endless scroll listener
 * then asks the tab view model for more pages as the list nears its bottom. attachObserver appends
 * each page to the adapter and shows or hides the empty placeholder. The shared profile view model
 * can reload every tab, or scroll this one back to the top when the article tab is reselected.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.FragmentProfileArticleTabBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.adapter.ArticleProfileTabAdapter
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileArticleTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.utils.getItemOrNull
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class ProfileArticleTabFragment : GarvatoFragmentV2() {

    /**
     * Scoped to the host activity, so the profile screen and all its tabs see the same refresh and
     * reselect events.
     */
    val userProfileViewModel by sharedViewModel<UserProfileViewModel>()
    val profileViewModel by viewModel<ProfileArticleTabViewModel>()
    /**
     * Built once per fragment instance, so every call to onCreateView returns the same view tree.
     */
    val binding by lazy {
        FragmentProfileArticleTabBinding.inflate(layoutInflater)
    }
    val mArticleListAdapter by lazy { ArticleProfileTabAdapter() }

    /**
     * Zero means no user is known yet, and every fetch is skipped while it stays zero.
     */
    private var userId = 0

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner, so these observers live as long as the
        // fragment, not as long as its view.
        userProfileViewModel.refreshAllTab.observe(this) {
            refreshData()
        }
        userProfileViewModel.reselectedTab.observe(this) {
            if (it == TabMenuProfileType.ARTICLE) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun bindView() {
        arguments?.getParcelable<UserModel>(ARG_USER)?.let {
            // The id check stops a second bindView for the same user from clearing and reloading
            // the list.
            if (userId != it.userId) {
                userId = it.userId
                refreshData()
            }
        } ?: run {
            // With no user argument, paging is reset and the list emptied, but userId keeps its
            // previous value.
            profileViewModel.resetCurrentPage()
            mArticleListAdapter.clearData()
        }

        with(binding) {
            swipeRefreshLayout.setOnRefreshListener {
                refreshData()
            }

            // The resource is read through TypedValue so that its float value is used directly.
            val verticalBias = TypedValue().also {
                resources.getValue(R.dimen.vertical_bias_empty_tab_profile, it, true)
            }.float
            placeholderView.setVerticalBias(verticalBias)

            val gridLayoutManager = GridLayoutManager(requireContext(), 2)

            val scrollListener = object :
                EndlessRecyclerOnScrollListener(gridLayoutManager, false) {
                override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {}

                // The page argument is ignored; the view model keeps its own page position, which
                // refreshData resets.
                override fun onLoadMoreBottom(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    if (userId != 0) {
                        profileViewModel.fetchUserArticles(userId)
                    }
                }
            }.also {
                it.apiLoadLength = profileViewModel.loadLength
            }

            mArticleListAdapter.apply {
                setListener(object : ArticleProfileTabAdapter.ArticleListener {
                    override fun onArticleClick(articleModel: ArticleModel) {
                        val intent = Intent(activity, ArticleDetailActivity::class.java)
                        intent.putExtra("article_id", articleModel.id)
                        startActivity(intent)
                    }

                    override fun onSeeMoreClick() {
                    }
                })
            }.also {
                recyclerView.adapter = it
            }

            recyclerView.apply {
                layoutManager = gridLayoutManager
                // Old listeners are removed first, so a repeated bindView does not stack listeners
                // that would fire duplicate fetches.
                clearOnScrollListeners()
                addOnScrollListener(scrollListener)
                setHasFixedSize(true)
            }

        }
    }

    override fun attachObserver() {
        observe(profileViewModel.articlesResponse) {
            // The spinner stops on every response. When getItemOrNull returns null, nothing is
            // appended.
            binding.swipeRefreshLayout.isRefreshing = false
            it.getItemOrNull()?.run {
                mArticleListAdapter.addDataList(this)
            }
            // The check uses the adapter's total count, so an empty later page after earlier
            // results does not show the placeholder.
            showEmptyPlaceholder(mArticleListAdapter.itemCount == 0)
        }
    }

    private fun showEmptyPlaceholder(show: Boolean) {
        if (show) {
            val placeholderView = binding.placeholderView
            // If no user is signed in, the condition below is false and the visitor message is
            // shown.
            val user = GarvaToApplication.activeUser.user
            // The profile owner sees a different empty message than visitors
            if (user != null && userId == user.userId) {
                placeholderView.showEmptyPlaceholder(
                    R.drawable.empty_placeholder_article,
                    R.string.empty_my_article,
                    null,
                    null
                )
            } else {
                placeholderView.showEmptyPlaceholder(
                    R.drawable.empty_placeholder_article,
                    R.string.empty_user_article,
                    null,
                    null
                )
            }
        } else {
            binding.placeholderView.hide()
        }
    }

    /**
     * The paging reset and the adapter clear run before the fetch, so the first page never lands
     * on top of stale items.
     */
    fun refreshData() {
        profileViewModel.resetCurrentPage()
        mArticleListAdapter.clearData()
        if (userId != 0) {
            profileViewModel.fetchUserArticles(userId)
        }
    }

    companion object {

        private const val ARG_USER = "user_model"

        @JvmStatic
        fun newInstance(
            userModel: UserModel?
        ) =
            ProfileArticleTabFragment().apply {
                // A null userModel stores a null value under ARG_USER, which sends bindView into
                // its reset branch.
                arguments = bundleOf(ARG_USER to userModel)
            }
    }
}
