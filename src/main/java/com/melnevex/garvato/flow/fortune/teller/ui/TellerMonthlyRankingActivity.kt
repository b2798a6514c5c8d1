/*
 * Shows the monthly teller ranking with the current user's own rank at the top. Pages come from
 * TellerMonthlyRankingViewModel and are appended to the adapter, driven by swipe-to-refresh and an
 * end-of-list scroll listener. Follow and unfollow go through FollowUserViewModel, and its errors
 * roll back the adapter's row state. Profile and feed screens open through one result launcher,
 * and any return from them reloads the ranking from the first page.
 */
package com.melnevex.garvato.flow.fortune.teller.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityWidgetTellerRankingBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.common.viewmodel.FollowUserViewModel
import com.melnevex.garvato.flow.fortune.teller.ui.adapter.TellerMonthlyRankingAdapter
import com.melnevex.garvato.flow.fortune.teller.viewmodel.TellerMonthlyRankingViewModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.ShortUserModel
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.MonthlyRankingScrollListener
import unnamed.TellerRankingClickListener

class TellerMonthlyRankingActivity : GarvatoActivityV2() {

    companion object {
        private const val DEFAULT_CODE = 0
    }

    /**
     * Inflated on first use, so getLayout and the toolbar calls all see the same binding.
     */
    private val binding: ActivityWidgetTellerRankingBinding by lazy {
        ActivityWidgetTellerRankingBinding.inflate(layoutInflater)
    }
    /**
     * Both view models are resolved through Koin and keep the activity's view model lifetime.
     */
    val monthlyRankingViewModel: TellerMonthlyRankingViewModel by viewModel()
    val followUserViewModel: FollowUserViewModel by viewModel()
    /**
     * Assigned in bindView; the observers in attachObserver touch it, so bindView must run before
     * any LiveData value is delivered.
     */
    lateinit var adapter: TellerMonthlyRankingAdapter

    /**
     * Runs whatever result code the opened screen returns, so follows made in a profile or feed
     * show up here after coming back.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        monthlyRankingViewModel.refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachObserver()
        // Observers are attached before the first load, so the first loading and data values are
        // not missed.
        monthlyRankingViewModel.refreshData()
    }

    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.incToolbarMain.toolbar

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.incToolbarMain.txtTitleToolbar.text = resources.getString(R.string.popular_teller_ranking)
    }

    override fun bindView() {
        // A freshly created adapter is cleared before the listener is set, so it starts with no
        // rows.
        adapter = TellerMonthlyRankingAdapter().apply {
            clearItemsList()
            setListener(object : TellerRankingClickListener {
                override fun onItemViewClick(view: View, userId: Long, userType: String) {
                    startProfileActivity(view, userId, userType)
                }

                override fun onBtnFeedClick(tellerId: Long) {
                    startTellerFeedActivity(tellerId)
                }

                // The row first shows a loading state. An already followed user is removed from
                // the list at once and unfollowed without a loading indicator; otherwise a follow
                // is sent.
                override fun onBtnFollowClick(userId: Long, isFollowed: Boolean, position: Int) {
                    // This refers to the activity's adapter property, which bindView has assigned
                    // by the time a click can arrive.
                    adapter.setLoading(true, position)
                    if (isFollowed) {
                        adapter.removeUser(position)
                        followUserViewModel.unFollowUserWithoutLoading(userId)
                    } else {
                        followUserViewModel.followUser(userId)
                    }
                }
            })
        }

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.let {
            it.layoutManager = linearLayoutManager
            it.adapter = adapter
            // The listener tracks currentPage itself, and DEFAULT_CODE (0) is passed as its second
            // argument.
            it.addOnScrollListener(object : MonthlyRankingScrollListener(linearLayoutManager, DEFAULT_CODE) {
                override fun onLoadMore() {
                    monthlyRankingViewModel.loadMore(currentPage)
                }

                // Besides answering the listener, this shows or hides the adapter's loading footer
                // as a side effect of each check.
                override fun isLoading(): Boolean {
                    val isLoading = monthlyRankingViewModel.isLoadingLiveData.value == true
                    adapter.showLoading(isLoading)
                    return isLoading
                }
            })
        }
        binding.swipeContainer.setOnRefreshListener {
            monthlyRankingViewModel.refreshData()
        }
        // The header is filled from the active user straight away; setUserData fills it again when
        // the rank arrives.
        val user = GarvaToApplication.activeUser.user
        binding.txtUsername.text = user?.nickname ?: ""
        ImageLoaderHelper.loadWithCircleCrop(this@TellerMonthlyRankingActivity, binding.imgUserProfile, user?.profileImageUrl)
    }

    override fun attachObserver() {
        monthlyRankingViewModel.run {
            observe(isLoadingLiveData) {
                // While loading, only the refresh spinner is turned on. When loading ends, both
                // the footer and the spinner are turned off.
                if (it) {
                    binding.swipeContainer.isRefreshing = it
                } else {
                    adapter.showLoading(it)
                    binding.swipeContainer.isRefreshing = it
                }
            }
            // Any non-null error from the ranking view model also rolls back the adapter's pending
            // follow state and shows a generic snackbar.
            observe(errorLiveData) {
                if (it != null) {
                    adapter.notifyFailFollow()
                    showErrorSnackbar(null, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG)
                }
            }
            observe(monthlyRankingLiveData) {
                // On page 1 the list also scrolls back to the top. The empty view is shown only
                // when the adapter ends with no items at all.
                adapter.setListWithAppendState(it)
                if (currentPage == 1) binding.recyclerView.smoothScrollToPosition(0)
                if (adapter.itemCount <= 0) {
                    binding.containerEmpty.visibility = View.VISIBLE
                } else {
                    binding.containerEmpty.visibility = View.GONE
                }
            }
            observe(myRankingLiveData) {
                setUserData(it)
            }
        }
        // Follow errors arrive as a Boolean, and only true triggers the rollback and snackbar.
        observe(followUserViewModel.errorLiveData) {
            if (it) {
                adapter.notifyFailFollow()
                showErrorSnackbar(null, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG)
            }
        }
    }

    /**
     * Only the rank comes from the server model. The name and picture come from the active user,
     * with a placeholder image while it loads.
     */
    private fun setUserData(data: ShortUserModel) {
        binding.txtMyRank.text = data.rank.toString()
        GarvaToApplication.activeUser.user?.let {
            binding.txtUsername.text = it.nickname
            ImageLoaderHelper.loadWithPlaceHolderCircleCrop(this@TellerMonthlyRankingActivity, binding.imgUserProfile, it.profileImageUrl, R.drawable.user_placeholder)
        }
    }

    private fun startProfileActivity(view: View, tellerId: Long, userType: String) {
        // The teller id is passed as the profile's user id, together with the user type from the
        // clicked row.
        val intent = MelnevexUserProfileActivity.createActivityIntent(this, userType, tellerId)
        activityLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this))
    }

    private fun startTellerFeedActivity(tellerId: Long) {
        val intent = TellerFeedActivity.createIntent(this, tellerId)
        // This uses the same launcher as the profile screen, so coming back from the feed reloads
        // the ranking too.
        activityLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this))
    }
}
