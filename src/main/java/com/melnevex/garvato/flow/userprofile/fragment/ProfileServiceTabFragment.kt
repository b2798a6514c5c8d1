/*
 * Shows one user's services as a paged list inside a profile tab and lets the owner of that
 * profile drag items to reorder them. bindView reads the user from the arguments, sets myProfile
 * and profileUserId, and calls refreshData. refreshData resets the page, clears the adapter and
 * fetches. The scroll listener fetches later pages, and every response reaches
 * onFetchServicesSuccess through the servicesResponse observer. For a drag, onStartDrag turns
 * swipe refresh off, onItemMoveTo sends the new order, and changeOrderResponse turns swipe refresh
 * back on after a delay. The shared UserProfileViewModel drives the FAB, refresh of all tabs and
 * scroll-to-top on tab reselect.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.custom.draglayout.DragItemAdapter
import com.melnevex.garvato.custom.draglayout.ItemTouchHelperCallback
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.FragmentProfileServiceTabBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.showToast
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.QaServiceActivity
import com.melnevex.garvato.flow.userprofile.adapter.ServiceProfileTabAdapter
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileServiceTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class ProfileServiceTabFragment : GarvatoFragmentV2(), DragItemAdapter.RecyclerViewDragListener {

    companion object {
        @JvmStatic
        fun newInstance(userModel: UserModel?): ProfileServiceTabFragment {
            return ProfileServiceTabFragment().apply {
                arguments = bundleOf(
                    "user_model" to userModel
                )
            }
        }
    }

    override fun getToolBar(view: View?): Toolbar? = null

    /**
     * Stays 0 until bindView sees a user; bindView refetches only when the incoming user id
     * differs from this value.
     */
    var profileUserId: Int = 0
    /**
     * Chooses between fetchMyService and fetchUserService, and decides whether dragging and
     * service-click tracking apply.
     */
    var myProfile: Boolean = false

    val userProfileViewModel by sharedViewModel<UserProfileViewModel>()
    val binding by lazy { FragmentProfileServiceTabBinding.inflate(layoutInflater) }
    /**
     * The fragment passes itself as the adapter's drag listener, so onStartDrag and onItemMoveTo
     * are called from the adapter.
     */
    val adapter by lazy {
        ServiceProfileTabAdapter(
            requireContext(), this
        )
    }
    val serviceViewModel by viewModel<ProfileServiceTabViewModel>()

    val callbackTouchHelper by lazy {
        ItemTouchHelperCallback(adapter)
    }

    /**
     * Attached to the list only for the viewer's own profile, in bindView.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(callbackTouchHelper)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This one instance is posted on mainHandler, so removeCallbacks can cancel a pending
     * re-enable before a new one is posted or a new drag starts.
     */
    val enableSwipeRefreshDelay = Runnable {
        binding.swipeRefreshLayout.isEnabled = true
    }

    /**
     * Reads the item that the adapter holds at toPosition and sends its id together with that
     * index as its new order.
     */
    override fun onItemMoveTo(fromPosition: Int, toPosition: Int) {
        val serviceModel = adapter.getItem(toPosition)
        serviceViewModel.changeServiceOrder(serviceModel.id, toPosition)
    }

    /**
     * The callback ignores the result code, so any return from the started activity reloads the
     * list from the first page.
     */
    private val serviceResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshData()
        }

    private val serviceDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshData()
        }

    /**
     * A visitor or logged-out viewer sees empty_user_service with both extra arguments null; the
     * profile owner sees empty_my_service through the two-argument call.
     */
    fun updateEmptyState(isShow: Boolean) {
        if (isShow) {
            val activeUser = GarvaToApplication.getActiveUser().user
            if (activeUser == null || profileUserId != activeUser.userId) {
                binding.placeholderView.showEmptyPlaceholder(
                    com.melnevex.garvato.R.drawable.empty_placeholder_service,
                    com.melnevex.garvato.R.string.empty_user_service,
                    null,
                    null
                )
            } else {
                binding.placeholderView.showEmptyPlaceholder(
                    com.melnevex.garvato.R.drawable.empty_placeholder_service,
                    com.melnevex.garvato.R.string.empty_my_service,
                )
            }
        } else {
            binding.placeholderView.hide()
        }
    }

    fun onFetchServicesSuccess(list: List<ServicesModel>?) {
        // The empty state is only shown when the first page comes back without items.
        updateEmptyState(serviceViewModel.currentPage == 0 && list.isNullOrEmpty())
        // A fresh Handler is used here rather than mainHandler, so removeCallbacks never cancels
        // this post. After 500 ms it stops the spinner and appends the page, because clearing
        // happens only in refreshData.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.swipeRefreshLayout.isRefreshing = false
            list?.let { adapter.addServiceList(it) }
        }, 500)
    }

    fun tagEventProfileServiceCreateClick() {
        Trackers.profileTracker?.trackProfileServiceCreateClickEvent()
    }

    override fun attachObserver() {
        observe(serviceViewModel.servicesResponse) {
            if (it is ResultSuccess) onFetchServicesSuccess(it.item)
            // A failed page ends the refresh like an empty one, and its message is shown.
            if (it is ResultFailed) {
                onFetchServicesSuccess(null)
                it.failed.message?.let { msg -> showToast(msg) }
            }
        }

        // Each order response restarts the 300 ms timer, so swipe refresh comes back only 300 ms
        // after the latest response.
        observe(serviceViewModel.changeOrderResponse) {
            mainHandler.removeCallbacks(enableSwipeRefreshDelay)
            mainHandler.postDelayed(enableSwipeRefreshDelay, 300)
        }
    }

    override fun bindView() {
        arguments?.getParcelable<UserModel>("user_model").let { userModel: UserModel? ->
            if (userModel != null) {
                // Rebinding for the same user skips the refetch and the touch-helper setup, which
                // keeps the loaded pages.
                if (profileUserId != userModel.userId) {
                    myProfile =
                        GarvaToApplication.getActiveUser().user?.userId == userModel.userId
                    profileUserId = userModel.userId
                    refreshData()
                    // Passing null detaches the helper, so another user's list cannot be dragged.
                    itemTouchHelper.attachToRecyclerView(if (myProfile) binding.recyclerView else null)
                    adapter.isMyProfile(myProfile)
                }
            } else {
                // Resetting the page keeps a later fetch from continuing where the previous user's
                // paging left off.
                serviceViewModel.resetCurrentPage()
                profileUserId = 0
                adapter.clearData()
            }

            binding.recyclerView.apply {
                // The listener is set again on every bindView and captures this call's userModel,
                // so "see more" passes the current user's id and nickname.
                this@ProfileServiceTabFragment.adapter.setListener(object : ServiceProfileTabAdapter.ServiceListener {
                    override fun onSeeMoreClick() {
                        val intent = Intent((activity), QaServiceActivity::class.java)
                        intent.putExtra("user_id", userModel?.userId)
                        intent.putExtra(
                            "user_nickname",
                            userModel?.nickname
                        )
                        intent.putExtra(
                            "reference",
                            "profile"
                        )
                        startActivity(intent)
                    }

                    override fun onServiceClick(servicesModel: ServicesModel) {
                        // Clicks are tracked only when the viewer is not the owner; a missing
                        // service user is sent as id 0 and nickname "unknown".
                        if (!myProfile) {
                            Trackers.profileTracker?.trackServiceClickEvent(
                                servicesModel.user?.userId ?: 0,
                                servicesModel.user?.nickname ?: "unknown",
                                servicesModel
                            )
                        }

                        val intent = Intent(requireContext(), QaServiceDetailActivity::class.java)
                        intent.putExtra(
                            "reference",
                            "article"
                        )
                        intent.putExtra(
                            "service_id",
                            servicesModel.id
                        )
                        serviceDetailLauncher.launch(intent)
                    }
                })

                val linearLayoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                val endlessRecyclerOnScrollListener = object :
                    EndlessRecyclerOnScrollListener(linearLayoutManager, false) {
                    // The page argument is ignored; which page comes next is tracked by the view
                    // model's own currentPage.
                    override fun onLoadMoreBottom(
                        page: Int,
                        totalItemsCount: Int,
                        view: RecyclerView?
                    ) {
                        if (myProfile) {
                            serviceViewModel.fetchMyService()
                        } else {
                            serviceViewModel.fetchUserService(profileUserId)
                        }
                    }

                    override fun onLoadMoreTop(
                        totalItemsCount: Int,
                        view: RecyclerView?
                    ) {
                    }
                }

                // Hands the view model's page size to the listener.
                endlessRecyclerOnScrollListener.setApiLoadLength(serviceViewModel.loadLength)
                layoutManager = linearLayoutManager
                this.adapter = this@ProfileServiceTabFragment.adapter
                setHasFixedSize(true)
                // Clearing first stops repeated bindView calls from stacking several listeners
                // that would each fetch the next page.
                clearOnScrollListeners()
                addOnScrollListener(endlessRecyclerOnScrollListener)
            }

            binding.swipeRefreshLayout.setOnRefreshListener {
                refreshData()
            }
        }

        // Opens the detail screen without a service_id, and the launcher's callback refreshes the
        // list when it returns.
        userProfileViewModel.onFabClick.observe(viewLifecycleOwner) {
            tagEventProfileServiceCreateClick()
            val intent = Intent(requireContext(), QaServiceDetailActivity::class.java)
            serviceResultLauncher.launch(intent)
        }

        // The bias comes from a dimen resource read as a float, with references resolved because
        // of the true argument.
        val tv = TypedValue()
        resources.getValue(
            com.melnevex.garvato.R.dimen.vertical_bias_empty_tab_profile,
            tv,
            true
        )
        val verticalBias: Float = tv.float

        binding.placeholderView.setVerticalBias(verticalBias)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner in onCreate, so these observers last as long as the
        // fragment and not just as long as its view.
        userProfileViewModel.refreshAllTab.observe(this) {
            refreshData()
        }

        userProfileViewModel.reselectedTab.observe(this) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only hides the FAB when the profile is not the viewer's own; it never posts true.
        val activeUser = GarvaToApplication.getActiveUser().user
        if (activeUser == null || profileUserId != activeUser.userId) {
            userProfileViewModel.onShowFab.postValue(false)
        }
    }

    fun refreshData() {
        // The page must be reset before the fetch so the request asks for the first page. The
        // adapter is cleared because onFetchServicesSuccess appends.
        serviceViewModel.resetCurrentPage()
        adapter.clearData()
        if (myProfile) {
            serviceViewModel.fetchMyService()
        } else {
            serviceViewModel.fetchUserService(profileUserId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lazy, so the same root view is returned each time the view is created.
        return binding.root
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // Guards against drags on profiles the viewer does not own.
        if (!myProfile) return

        viewHolder?.let {
            binding.swipeRefreshLayout.isEnabled = false
            // Cancels a pending re-enable left over from an earlier reorder, so it cannot turn
            // swipe refresh back on in the middle of this drag.
            mainHandler.removeCallbacks(enableSwipeRefreshDelay)
            itemTouchHelper.startDrag(it)
        }
    }
}
