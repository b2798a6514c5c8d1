/*
 * Shows a profile's videos and live replays in a paged grid. The UserModel passed to newInstance
 * picks the profile; bindView builds the grid and scroll listener when that profile id changes and
 * calls refreshData, which resets paging and the adapter before loadVideos asks the view model for
 * a page. Each page arrives through videosResponse in attachObserver, is appended to the adapter
 * and clears the scroll listener's loading flag so a later bottom scroll can fetch the next page.
 * Events on the shared UserProfileViewModel trigger reloads or a scroll to the top, and taps open
 * full-screen playback or, for replays, a playback activity started for a result.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.FragmentProfileVideoTabBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.home.FeedFullScreenVideoActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.adapter.ProfileVideoTabAdapter
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.flow.userprofile.listener.UserProfileListener
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileVideoTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.extension.showToast
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.UserGuestUtils
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.ProfileVideoTabCallbacks

class ProfileVideoTabFragment : GarvatoFragmentV2(),
    ProfileVideoTabAdapter.VideoListener {

    companion object {
        /**
         * The user travels in the arguments under "user_model", the key bindView reads back; a
         * null user makes bindView clear the list instead of loading.
         */
        @JvmStatic
        fun newInstance(userModel: UserModel?): ProfileVideoTabFragment {
            val bundle = bundleOf("user_model" to userModel)
            return ProfileVideoTabFragment().also {
                it.arguments = bundle
            }
        }
    }

    /**
     * Inflated once per fragment instance, on first access, so onCreateView returns the same root
     * each time and an event observed in onCreate can inflate it early.
     */
    val binding: FragmentProfileVideoTabBinding by lazy {
        FragmentProfileVideoTabBinding.inflate(layoutInflater)
    }

    /**
     * Set from the host activity in onAttach; it stays null when the activity does not implement
     * UserProfileListener, since the failed cast is only logged.
     */
    var listener: UserProfileListener? = null
    /**
     * Stays null until bindView first sets up a profile, so the loading resets in attachObserver
     * do nothing before then.
     */
    var scrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Zero means no profile has been bound yet; refreshData loads nothing while it is zero, and
     * only bindView changes it.
     */
    var profileUserId: Int = 0
        private set
    /**
     * Set in bindView; when true, the click handlers skip the profile analytics events.
     */
    private var isMyProfile = false
    private var isProvider = false
    /**
     * Koin's sharedViewModel scopes this to the host activity, so refresh and reselect events from
     * the profile screen reach this tab.
     */
    val userProfileViewModel: UserProfileViewModel by sharedViewModel()
    val adapter by lazy { ProfileVideoTabAdapter() }
    /**
     * Scoped to this fragment; it holds the paging state that refreshData resets and loadVideos
     * advances.
     */
    private val profileVideoTabViewModel by viewModel<ProfileVideoTabViewModel>()

    override fun getToolBar(view: View?): Toolbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            listener = activity as UserProfileListener
        } catch (e: ClassCastException) {
            AdLog.e("ProfileVideoTabFragment", e.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner in onCreate, so each subscription is made
        // once per fragment instance rather than once per view.
        userProfileViewModel.refreshAllTab.observe(this) {
            refreshData()
        }

        userProfileViewModel.reselectedTab.observe(this) {
            binding.recyclerView.smoothScrollToPosition(0)
        }

        userProfileViewModel.refreshTab.observe(this) {
            refreshData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun attachObserver() {
        // Both branches clear the scroll listener's loading flag, otherwise no further page would
        // be requested after this response.
        observe(profileVideoTabViewModel.videosResponse) { it ->
            (it as? ResultFailed)?.failed?.let {
                // The cause's message wins over the wrapper's own; no toast is shown when both are
                // null.
                val errMsg = it.cause?.message ?: it.message
                errMsg?.let { msg -> showToast(msg) }
                scrollListener?.loading = false
            }
            (it as? ResultSuccess)?.item?.let {
                adapter.addVideoDataList(it)
                scrollListener?.loading = false
            }

            // Checked after every response, failures included, so a failed first page leaves the
            // empty placeholder visible.
            showEmptyPlaceholder(adapter.getDataList().isEmpty())
        }
    }

    // Own profile gets a clickable placeholder, other users a plain one
    fun showEmptyPlaceholder(isEmpty: Boolean) {
        if (isEmpty) {
            binding.placeholderView.apply {
                val activeUser = GarvaToApplication.activeUser.user
                // Ownership is decided from profileUserId and the active user at call time, not
                // from isMyProfile.
                if (activeUser != null && profileUserId == activeUser.userId) {
                    showEmptyPlaceholder(
                        R.drawable.empty_placeholder_video,
                        R.string.empty_my_video
                    ) {
                        // Tapping the own-profile placeholder reloads from the first page.
                        refreshData()
                    }
                } else {
                    showEmptyPlaceholder(
                        R.drawable.empty_placeholder_video,
                        R.string.empty_user_video,
                        null,
                        null
                    )
                }
            }
        } else {
            binding.placeholderView.hide()
        }
    }

    override fun bindView() {
        val userModel = arguments?.getParcelable<UserModel>("user_model")
        if (userModel != null) {
            isProvider = userModel.isProvider
            userModel.nickname
            val activeUser = GarvaToApplication.activeUser.user
            isMyProfile = (activeUser != null && userModel.userId == activeUser.userId)

            // Rebinding the same user keeps the grid, listener and loaded items; only a different
            // user id rebuilds them and reloads.
            if (profileUserId != userModel.userId) {
                profileUserId = userModel.userId
                val isProvider = isProvider
                // Four columns on large screens, two otherwise.
                val columnWidth = if (UIHelper.getIsLargeScreen()) 4 else 2
                val layoutManager =
                    GridLayoutManager(requireContext(), columnWidth).apply {
                        // Schedule-live, playback, header and loading rows take the full width;
                        // ordinary videos take one cell. On a two-column grid, a header at
                        // position 0 fills the row and the next two videos share the row below it.
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // Indexes the adapter's data list directly, so that list must stay
                                // aligned with adapter positions.
                                return if (adapter.getDataList()[position].isScheduleLiveType ||
                                    adapter.getDataList()[position].isPlaybackType ||
                                    adapter.getDataList()[position].isHeaderType ||
                                    adapter.getDataList()[position].isLoadingType
                                ) {
                                    columnWidth
                                } else {
                                    1
                                }
                            }
                        }
                    }
                scrollListener =
                    object : EndlessRecyclerOnScrollListener(layoutManager, false) {
                        // The page number and item count are ignored; the view model tracks which
                        // page comes next.
                        override fun onLoadMoreBottom(
                            page: Int,
                            totalItemsCount: Int,
                            view: RecyclerView,
                        ) {
                            loadVideos()
                        }

                        override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
                            // Do not implement
                        }
                    }

                // The listener and the view model work from the same page length.
                scrollListener?.apiLoadLength = profileVideoTabViewModel.loadLength
                adapter.apply {
                    // Video and replay taps come back to onVideoClick and onLiveReplayClick below.
                    setListener(this@ProfileVideoTabFragment)
                    setIsProvider(isProvider)
                }

                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = layoutManager
                scrollListener?.let { binding.recyclerView.addOnScrollListener(it) }
                binding.recyclerView.setHasFixedSize(true)
                // First load for the newly bound profile.
                refreshData()
            }
            // Runs on every bind, even for an unchanged profile, so the flag follows the current
            // active user.
            adapter.setIsMyProfile(GarvaToApplication.activeUser.user?.userId == profileUserId)

        } else {
            // No user argument: the list and paging are reset, while profileUserId keeps its
            // previous value.
            adapter.clearData()
            profileVideoTabViewModel.resetCurrentPage()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is dismissed at once; the reload itself shows no progress there.
            binding.swipeRefreshLayout.isRefreshing = false
            refreshData()
        }

        // The bias is stored as a dimen resource and read as a raw float through TypedValue.
        binding.placeholderView.setVerticalBias(
            TypedValue().run {
                resources.getValue(R.dimen.vertical_bias_empty_tab_profile, this, true)
                this.float
            }
        )
    }

    /**
     * Called by refreshData and by the scroll listener for later pages. The own profile uses the
     * request without an id; other users, including every profile when no user is active, are
     * fetched by profileUserId.
     */
    fun loadVideos() {
        val userId = GarvaToApplication.activeUser.user?.userId
        if (userId != null && profileUserId == userId) {
            profileVideoTabViewModel.fetMyVideos()
        } else {
            profileVideoTabViewModel.fetchUserVideos(profileUserId)
        }
    }

    /**
     * Plays the file's URL full-screen; the tracking event fires only for other users' videos.
     */
    override fun onVideoClick(videoModel: FileModel) {
        if (!isMyProfile) {
            Trackers.getProfileTracker()
                ?.trackUserVideoClickEvent(userId = profileUserId, videoId = videoModel.id)
        }
        val intent =
            Intent(requireContext(), FeedFullScreenVideoActivity::class.java).apply {
                putExtra("video_path", videoModel.fileUrl)
            }
        startActivity(intent)
    }

    /**
     * The page is reset, the adapter cleared and the scroll listener's state reset before loading,
     * so the first page replaces the list instead of being appended to stale items.
     */
    fun refreshData() {
        if (profileUserId != 0) {
            adapter.apply {
                profileVideoTabViewModel.resetCurrentPage()
                this.clearData()
                scrollListener?.resetState()
            }
            loadVideos()
        }
    }

    override fun onLiveReplayClick(videoModel: FileModel) {
        // Disable the user guest's action
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(requireActivity())
            return
        }

        // Stops here when the email check fails for the live broadcast feature.
        if (!VerifyEmailController(
                requireContext(),
                disposable
            ).checkIsEmailVerify(true, FeatureVerifyEmailType.LiveBroadcast)
        ) return
        if (!isMyProfile) {
            Trackers.getProfileTracker()?.trackUserVideoPlaybackClickEvent(
                userId = profileUserId,
                videoId = videoModel.id
            )
        }
        val intent = Intent(activity, LivePlaybackActivity::class.java).apply {
            // A replay id that is not numeric is passed as a null extra.
            putExtra("key_live_replay_id", videoModel.id?.toIntOrNull())
        }
        // Started through launcher, whose result callback can update this tab's list.
        launcher.launch(intent)
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, before it is created, as the activity result API requires. A replay that turned
     * out deleted leaves the list.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ProfileVideoTabCallbacks(this)
    )
}
