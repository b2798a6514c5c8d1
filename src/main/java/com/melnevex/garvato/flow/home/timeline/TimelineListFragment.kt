/*
 * Shows one timeline page as a paged post list. Its page-mode argument decides which section
 * adapters are stacked above the posts and which user's data the view model loads. bindView reads
 * the arguments, builds the ConcatAdapter and scroll paging, and starts the first fetch. UI states
 * from the view model's uiStateLiveData then flow back through TimelineStateHandler, which gets
 * this fragment. Row taps arrive through the TimelineActionListener methods, which either call the
 * view model directly or open other screens, some through result launchers that may call
 * refreshList(true) on return, while app-wide AppWatcher messages arrive in update between
 * onCreate and onDestroy.
 */
package com.melnevex.garvato.flow.home.timeline

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.custom.listener.EndLessLinearRecyclerViewOnScrollListener
import com.melnevex.garvato.databinding.FragmentTimelineListBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.PostItemMenuBottomSheetDialog
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.smoothSnapToPosition
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.home.FeedCommentActivity
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.FeedUserModel
import com.melnevex.garvato.flow.home.readpost.activity.ReadPostV2Activity
import com.melnevex.garvato.flow.home.timeline.adapter.MainTimelineAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.MyRevenueSectionAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.ProfileReferralWidgetAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.ProfileServiceListAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.TimelineServiceSectionAdapter
import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel
import com.melnevex.garvato.flow.horobox.activity.qa.ExoVideoPlayerActivity
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.LiveRoomActivity
import com.melnevex.garvato.flow.live.activity.LiveEndActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.report.listener.OnReportGetImageBitmapListener
import com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveDataActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.SchemeHelper
import com.melnevex.garvato.models.data.BasePostUiModel
import com.melnevex.garvato.models.data.PostImage
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.LiveStatus
import com.melnevex.garvato.services.model.enums.MediaType
import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.services.model.enums.TimelineFilterType
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Observer
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.TimelineStateHandler

/**
 * Acts as the listener for its own adapters, as a java.util.Observer of AppWatcher, and as the
 * source of the screenshot that the report dialog attaches.
 */
class TimelineListFragment : GarvatoFragmentV2(),
    TimelineActionListener, MainTimelineFragment.OnFilterSelectedListener, Observer, OnReportGetImageBitmapListener {
    companion object {
        var TAG: String = "TimelineListFragment"
        /**
         * userModel is stored as a Parcelable under "user_model"; passing null leaves bindView to
         * fall back to the active user.
         */
        fun newInstance(pageMode: Int, userModel: UserModel? = null) = TimelineListFragment().apply {
            arguments = bundleOf("arg_page_mode" to pageMode, "user_model" to userModel)
        }
    }

    /**
     * Bound to the view inflated in onCreateView, so binding may only be read while that view
     * exists.
     */
    private val binding by viewBinding(FragmentTimelineListBinding::bind)
    /**
     * Koin scopes timelineViewModel and blockUserViewModel to this fragment, while
     * userProfileViewModel comes from the host activity, so values written to it, like
     * forceSelectTab, are seen by other screens sharing that activity.
     */
    val timelineViewModel: TimelineListViewModel by viewModel()
    val userProfileViewModel: UserProfileViewModel by sharedViewModel()
    val blockUserViewModel: BlockUserViewModel by viewModel()
    private val referralWidgetAdapter by lazy { ProfileReferralWidgetAdapter() }
    /**
     * Created on first access and kept for the fragment's lifetime, so its list outlives view
     * recreation; bindView relies on that to skip refetching when rows are already present.
     */
    val timelineAdapter by lazy { MainTimelineAdapter(disposable).apply { setRequestContentListener(this@TimelineListFragment) } }
    /**
     * Both the section and its inner service list report clicks back to this fragment, through
     * onQaServiceItemClick and onMoreServiceClick.
     */
    val serviceSectionAdapter by lazy {
        TimelineServiceSectionAdapter(this, ProfileServiceListAdapter(this))
    }
    val myRevenueSectionAdapter by lazy { MyRevenueSectionAdapter(this) }
    /**
     * requireActivity runs on first access, so touching donateController (hideAllLoading does)
     * before attach throws IllegalStateException.
     */
    val donateController by lazy {
        DonateController(context = requireActivity(), disposable = disposable)
    }
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Set just before a recorded live is opened; replayLauncher uses it only as a non-null check.
     */
    var livePostId: String? = null
    /**
     * Kept in a field so the anonymous listener built in bindView stays reachable outside that
     * method.
     */
    var endlessScrollListener: EndLessLinearRecyclerViewOnScrollListener? = null
    /**
     * Own copy of the attached context, set in onAttach and cleared in onDetach;
     * applyFeedTypeFilter reads it, so a non-guest filter is left unchanged while the fragment is
     * detached.
     */
    private var context: Context? = null
    /**
     * Snapshot of a post row taken when report is chosen; handed to the report dialog through
     * onReportGetImageBitmapListener.
     */
    private var reportBitmap: Bitmap? = null

    /**
     * Registered as field initializers because registerForActivityResult must be called before the
     * fragment is created.
     */
    private val postLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without a "position" extra maps to -1 and causes no refresh; e.g. an
                // extra of 3 refreshes, a missing extra does not.
                val position = result.data?.getIntExtra("position", -1) ?: -1
                if (position != -1) {
                    timelineViewModel.refreshList(true)
                }
            }
        }
    private val replayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Ignores the result code: any return from the playback screen refreshes once
            // livePostId has been set.
            livePostId?.let {
                timelineViewModel.refreshList(true)
            }
        }

    /**
     * Refreshes only on RESULT_OK from the user profile screen.
     */
    private val profileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                timelineViewModel.refreshList(true)
            }
        }

    /**
     * Refreshes only on RESULT_OK from the comment screen.
     */
    private val commentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                timelineViewModel.refreshList(true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate and removed in onDestroy, so update can run while no
        // view exists; only message 12 touches binding, and it checks isResumed first.
        AppWatcher.getInstance().addObserver(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        AppWatcher.getInstance().deleteObserver(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_timeline_list, container, false)
    }

    override fun attachObserver() {
        // Every UI state emitted by uiStateLiveData is handed to TimelineStateHandler, built with
        // this fragment as its target.
        observe(timelineViewModel.uiStateLiveData, TimelineStateHandler(this))
    }

    /**
     * Order matters: page mode and user must be set on the view model before the ConcatAdapter is
     * chosen, and the layout manager must exist before the scroll listener casts it.
     */
    override fun bindView() {
        // Applies the guest or saved type filter before any fetch below uses timelineListRequest.
        applyFeedTypeFilter()
        arguments?.let {
            // getInt returns 0 for a missing key; any value matching none of the three listed
            // modes falls to PAGE_MODE_FOLLOWING.
            timelineViewModel.pageMode = when (it.getInt("arg_page_mode")) {
                TimelinePageMode.PAGE_MODE_FOR_YOU.mode -> TimelinePageMode.PAGE_MODE_FOR_YOU
                TimelinePageMode.PAGE_MODE_MY_PROFILE.mode -> TimelinePageMode.PAGE_MODE_MY_PROFILE
                TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE.mode -> TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE
                else -> TimelinePageMode.PAGE_MODE_FOLLOWING
            }
            // User source order: the "user_model" argument, else the active user; with no active
            // user setDataUser is not called at all.
            it.getParcelable<UserModel>("user_model")?.let { userModel ->
                timelineViewModel.setDataUser(userModel, UserGuestUtils.isUserGuest())
            } ?: run {
                GarvaToApplication.getActiveUser().user?.let { userModel ->
                    timelineViewModel.setDataUser(userModel, UserGuestUtils.isUserGuest())
                }
            }
        } ?: GarvaToApplication.getActiveUser().user?.let { userModel ->
            timelineViewModel.setDataUser(userModel, UserGuestUtils.isUserGuest())
        }
        timelineAdapter.setPageMode(timelineViewModel.pageMode)
        // ConcatAdapter shows its adapters top to bottom in the given order, so sections sit above
        // the post rows: my profile gets revenue then referral, another provider's profile gets
        // services, every other case gets posts only.
        concatAdapter =
            if (timelineViewModel.pageMode == TimelinePageMode.PAGE_MODE_MY_PROFILE) {
                // Referral widget
                referralWidgetAdapter.apply {
                    // Read once from shared preferences here; later changes to the stored data are
                    // not shown until bindView runs again.
                    referralWidgetData =
                        SharedPrefUtils.getReferralWidgetData(requireContext())
                    
                    setOnReferralItemClickListener { onInternalLinkClick(it) }
                    setOnInventoryItemClickListener { onInternalLinkClick(it) }
                }
                ConcatAdapter(
                    myRevenueSectionAdapter, referralWidgetAdapter, timelineAdapter
                )
            } else if (timelineViewModel.pageMode == TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE && timelineViewModel.userModel.isProvider) {
                ConcatAdapter(serviceSectionAdapter, timelineAdapter)
            } else {
                ConcatAdapter(timelineAdapter)
            }
        binding.recyclerView.apply {
            // Turning off change animations stops rows from cross-fading when an item is re-bound
            // with new content.
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The cast needs the LinearLayoutManager set just above; building the listener before that
        // would fail.
        endlessScrollListener =
            object : EndLessLinearRecyclerViewOnScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
                override fun onLoadMore() {
                    val list = timelineAdapter.currentList
                    // An empty list or a last row with a null id returns here without loading.
                    val lastId = list.lastOrNull()?.item?.id ?: return
                    // Placeholder rows at the end of the list must not trigger paging
                    val isEmpty =
                        lastId == "emptyPage" || lastId == "errorPage" || lastId == "loadMoreError" || lastId == "loadMore"
                    // Paging stops once the view model's isNoLoadMore is true.
                    if (!timelineViewModel.isNoLoadMore && !isEmpty) {
                        timelineViewModel.loadMore()
                    }
                }
            }
        endlessScrollListener?.let { binding.recyclerView.addOnScrollListener(it) }
        binding.recyclerView.adapter = concatAdapter
        // Feed pages (for-you and following) get a white background; profile pages get the divider
        // colour.
        binding.rootLayout.setBackgroundColor(
            when (timelineViewModel.pageMode) {
                TimelinePageMode.PAGE_MODE_FOR_YOU,
                TimelinePageMode.PAGE_MODE_FOLLOWING,
                -> ContextCompat.getColor(requireContext(), R.color.white)
                else -> ContextCompat.getColor(requireContext(), R.color.divider)
            }
        )
        binding.swipeContainer.setOnRefreshListener {
            // Pull-to-refresh passes false, while screen returns and menu actions in this class
            // pass true.
            timelineViewModel.refreshList(false)
        }
        // Skipped when the retained adapter already holds rows, e.g. after the view is recreated.
        if (timelineAdapter.currentList == null || timelineAdapter.currentList.isEmpty()) {
            timelineViewModel.fetchDataByPageMode()
        }
    }

    override fun update(observable: java.util.Observable, data: Any) {
        // Any other payload type is ignored, as are message codes not listed below.
        if (data !is AppWatchMessage) return
        when (data.messageCode) {
            // Clears guest status and reloads from scratch; the fetch sits in submitList's commit
            // callback, so it starts only after the empty list has been applied.
            0 -> {
                applyFeedTypeFilter()
                timelineViewModel.isUserGuest = false
                timelineAdapter.submitList(emptyList()) {
                    timelineViewModel.fetchDataByPageMode()
                }
            }
            // These three codes share the same refresh.
            13, 18, 19 -> {
                timelineViewModel.refreshList(true)
            }
            12 -> {
                // Scrolling only while resumed keeps hidden pages from moving;
                // smoothSnapToPosition gets target 0 and 1000f.
                if (isResumed) {
                    binding.recyclerView.smoothSnapToPosition(0, 1000f)
                }
            }
        }
    }

    private fun applyFeedTypeFilter() {
        // Guests always get this fixed set of five types, ignoring any saved setting.
        if (UserGuestUtils.isUserGuest()) {
            timelineViewModel.timelineListRequest.feedTypeList = arrayListOf(
                TimelineFilterType.POST.toString(),
                TimelineFilterType.LIVE.toString(),
                TimelineFilterType.SERVICE.toString(),
                TimelineFilterType.ARTICLE.toString(),
                TimelineFilterType.QUIZ.toString(),
            )
        } else {
            context?.let {
                timelineViewModel.timelineListRequest.feedTypeList =
                    SharedPrefUtils.getTimeLineFilterTypeSetting(it)
            }
        }
    }

    fun setShimmerVisible(visible: Boolean) {
        binding.shimmerViewContainer.apply {
            // Stopping the shimmer as well as hiding it keeps the animation from running while
            // invisible.
            if (visible) startShimmer() else stopShimmer()
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Clears all four loading indicators at once, whichever of them is showing.
     */
    fun hideAllLoading() {
        binding.swipeContainer.isRefreshing = false
        hideLottie()
        donateController.hideLoading()
        setShimmerVisible(false)
    }

    fun hideLottie() {
        childFragmentManager.findFragmentByTag("timeline_lottie")?.let {
            // commit() is asynchronous, so the fragment is removed on a later frame; with no
            // fragment tagged "timeline_lottie" nothing happens.
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    fun openLive(granted: Boolean, liveId: Int) {
        if (granted) {
            // checkHubConnection receives two callbacks: the first hides loading, the second opens
            // the live room for liveId.
            checkHubConnection({ hideAllLoading() }, { startActivity(LiveRoomActivity.newIntent(requireContext(), liveId)) })
        } else {
            // Denied permissions lead to a settings dialog instead of the live room.
            DialogHelper.showSettingsDialog(
                requireContext(),
                getString(R.string.permission_record_and_camera),
                null
            )
        }
    }

    /**
     * menu is the code sent by PostItemMenuBottomSheetDialog: 1 and 2 call hidePost and showPost,
     * 3 reports, 4 and 5 open the pin dialog, 6 edits, 7 deletes after confirmation, 8 blocks the
     * author; other codes do nothing.
     */
    fun handleBottomMenuSelected(menu: Int, feedModel: FeedModel, view: View?) {
        when (menu) {
            1 -> timelineViewModel.hidePost(feedModel.id)
            2 -> timelineViewModel.showPost(feedModel.id)
            3 -> {
                // Reporting needs the row view for the screenshot; with a null view nothing
                // happens.
                if (view != null) {
                    // capture post to image
                    reportBitmap = view.drawToBitmap()
                    if (UserGuestUtils.isUserGuest()) {
                        // The report dialog opens only when checkIsEmailVerify returns true for
                        // ReportPost.
                        UserGuestUtils.showDialogUserGuest(requireActivity())
                    } else if (VerifyEmailController(requireContext(), disposable)
                            .checkIsEmailVerify(FeatureVerifyEmailType.ReportPost)
                    ) {
                        ReportUserBottomSheetDialog.create(feedModel).apply {
                            // The dialog pulls the screenshot back through
                            // onReportGetImageBitmapListener instead of receiving it directly.
                            setOnGetBitmapListener(this@TimelineListFragment)
                            show(this@TimelineListFragment.childFragmentManager)
                        }
                    }
                }
            }
            // Codes 4 and 5 differ only in the flag passed to showPinAndUnpinDialog; both refresh
            // from the dialog's callback.
            4 -> GarvatoDialogController(requireContext()).showPinAndUnpinDialog(true) {
                timelineViewModel.refreshList(true)
            }
            5 -> GarvatoDialogController(requireContext()).showPinAndUnpinDialog(false) {
                timelineViewModel.refreshList(true)
            }
            // Opened with plain startActivity, so no refresh follows on return from the edit
            // screen.
            6 -> startActivity(CreatePostV2Activity.newIntent(requireActivity(), true, feedModel))
            7 -> {
                val postId = feedModel.id
                // deletePost runs only from the dialog's confirm callback.
                GarvatoDialogController(requireContext()).showDeletePostDialog {
                    timelineViewModel.deletePost(postId)
                }
            }
            // lifecycleScope cancels the coroutine if the fragment is destroyed, so the refresh is
            // skipped when that happens before the block finishes.
            8 -> lifecycleScope.launch {
                // With no user, user id 0 is sent. The
                // refresh runs only after the block has finished.
                blockUserViewModel.blockUser(feedModel.user?.userId ?: 0).join()
                timelineViewModel.refreshList(true)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing here lets applyFeedTypeFilter see that the fragment is no longer attached.
        context = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onInternalLinkClick(link: String) {
        SchemeHelper.handleAppSchemeLink(requireContext(), link)
    }

    override fun onFilterSelected(listTypes: List<String>) {
        // Empties the visible list first, so rows of the old filter are not left in view while the
        // new one loads.
        timelineAdapter.submitList(emptyList()) {
            // Copying makes a new ArrayList, so later changes to the caller's list do not reach
            // the request. setFilter clears the list and fetches from the first page.
            timelineViewModel.setFilter(ArrayList(listTypes))
        }
    }

    override fun getToolBar(view: View?): Toolbar? {
        // Returns no toolbar to the base class.
        return null
    }

    override fun onItemClick(postItemUiModel: FeedModel, position: Int) {
        // Tracked before the guest check, so guest taps are counted too.
        Trackers.gaTracker?.trackFeedPostClickEvent(postItemUiModel.id)
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(requireActivity())
            return
        }
        // position goes out as an extra; postLauncher refreshes only when the result data carries
        // a position other than -1.
        postLauncher.launch(
            Intent(getActivity(), ReadPostV2Activity::class.java).putExtra(
                "key_feed_id",
                postItemUiModel.id
            ).putExtra("position", position)
        )
    }

    override fun onSchemeClick(
        feedModel: FeedModel,
        scheme: String
    ) {
        Trackers.gaTracker?.trackFeedPostClickEvent(feedModel.id)
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(requireActivity())
        } else {
            // The raw scheme string is passed on with null as the third argument.
            Scheme().navigation(requireContext(), scheme, null)
        }
    }

    override fun onLiveClick(liveModel: LiveModel, postId: String) {
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(requireActivity())
        } else {
            // Recorded lives open playback through replayLauncher, ended lives open
            // LiveEndActivity, and every other status asks for capture permissions before joining.
            when (liveModel.status) {
                LiveStatus.Recorded.value -> {
                    livePostId = postId
                    Intent(requireContext(), LivePlaybackActivity::class.java).apply {
                        putExtra("key_live_replay_id", liveModel.id)
                        replayLauncher.launch(this)
                    }
                }
                LiveStatus.End.value -> {
                    Intent(requireContext(), LiveEndActivity::class.java).apply {
                        putExtra("live_model", liveModel)
                        startActivity(this)
                    }
                }
                else -> {
                    val permissions = mutableListOf<String>().apply {
                        add(Manifest.permission.RECORD_AUDIO)
                        add(Manifest.permission.CAMERA)
                        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31),
                        // so it is requested only there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            add(Manifest.permission.BLUETOOTH_CONNECT)
                        }
                    }
                    // RxPermissions.request emits one boolean that is true only if every listed
                    // permission is granted; the subscription is kept in disposable.
                    disposable.add(RxPermissions(this).request(*permissions.toTypedArray()).subscribe { granted ->
                        openLive(granted, liveModel.id)
                    })
                }
            }
        }
    }

    override fun onReportGetImageBitmapListener(): Bitmap? {
        // Null until a report has been started from the menu; after that it holds the last
        // captured row.
        return reportBitmap
    }

    override fun onMediaClick(position: Int, positionMedia: Int) {
        val item = timelineViewModel.getPostItemByPosition(position)
        // Only view type 1 is handled and cast to PostImage; taps on other types do nothing, and
        // positionMedia must be within mediaList or the lookup throws.
        if (item.viewType == 1) {
            val postImageUiModel = item as PostImage
            val media = (postImageUiModel.mediaList[positionMedia] as Media)
            // An image tap behaves as a post tap, tracking and opening the post, while a video
            // opens the player directly with realUrl.
            if (media.mediaType == MediaType.Image) {
                onItemClick(
                    postImageUiModel.item,
                    position
                )
            }
            if (media.mediaType == MediaType.Video) {
                Trackers.gaTracker?.trackFeedPostClickEvent(postImageUiModel.item.id)
                Intent(requireContext(), ExoVideoPlayerActivity::class.java).apply {
                    putExtra("video_path", media.realUrl)
                    startActivity(this)
                }
            }
        }
    }

    override fun onUserClick(user: FeedUserModel) {
        profileLauncher.launch(
            Intent(getContext(), UserProfileFeedActivity::class.java).putExtra(
                "user_id",
                user.userId
            )
        )
    }

    override fun onRequestLive(sessionId: Int, postId: String) {
        // Each onRequest method forwards the content id together with its post id to the matching
        // fetch call on the view model.
        timelineViewModel.fetchLiveInfo(sessionId, postId)
    }

    override fun onRequestArticle(articleId: Int, postId: String) {
        timelineViewModel.fetchArticleInfo(articleId, postId)
    }

    override fun onRequestService(serviceId: Int, postId: String) {
        timelineViewModel.fetchServiceInfo(serviceId, postId)
    }

    override fun onRequestQuiz(quizId: Int, postId: String) {
        timelineViewModel.fetchQuizInfo(quizId, postId)
    }

    override fun onQaServiceItemClick(servicesModel: ServicesModel?) {
        // Tracking happens only on another user's profile; === on enum constants is the same as
        // ==, and a null nickname is sent as "unknown".
        if (timelineViewModel.pageMode === TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE) {
            Trackers.profileTracker?.trackServiceClickEvent(
                timelineViewModel.userModel.userId,
                timelineViewModel.userModel.nickname ?: "unknown",
                servicesModel
            )
        }
        // Opened even when servicesModel is null; "reference" is always "profile".
        startActivity(Intent(getActivity(), QaServiceDetailActivity::class.java).apply {
            putExtra("service_id", servicesModel?.id)
            putExtra("reference", "profile")
        })
    }

    override fun onMoreServiceClick() {
        if (timelineViewModel.pageMode === TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE) {
            Trackers.profileTracker?.trackUserServiceMoreClickEvent(
                timelineViewModel.userModel.userId,
                timelineViewModel.userModel.nickname ?: "unknown"
            )
        }
        // Only sets forceSelectTab to SERVICE on the activity-shared view model; this fragment
        // does not navigate itself.
        userProfileViewModel.forceSelectTab.value = TabMenuProfileType.SERVICE
    }

    override fun onRevenueClick() {
        startActivity(Intent(getActivity(), RevenueDetailActivity::class.java))
    }

    override fun onRevenueWarningClick() {
        // Tracked before the revenue data screen opens.
        Trackers.profileTracker?.trackProfileRevenueRegisterClickEvent()
        startActivity(Intent(getActivity(), RevenueSaveDataActivity::class.java))
    }

    override fun onMenuClick(feedModel: FeedModel, position: Int, view: View) {
        PostItemMenuBottomSheetDialog.newInstance(feedModel).apply {
            setOnMenuSelected { menu ->
                handleBottomMenuSelected(menu, feedModel, view)
                // Each selection is handled first, then the sheet closes.
                dismiss()
            }
        }.show(childFragmentManager, "PostItemMenuBottomSheet")
    }

    override fun onLikeClick(feedModel: FeedModel, position: Int) {
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(requireActivity())
        } else {
            // The isLike value on feedModel at tap time chooses the call: true calls likePost,
            // false calls dislikePost.
            if (feedModel.isLike) {
                timelineViewModel.likePost(feedModel.id)
            } else {
                timelineViewModel.dislikePost(feedModel.id)
            }
        }
    }

    override fun onCommentClick(
        feedModel: FeedModel,
        position: Int,
        commentCount: Int,
        autoShowKeyboard: Boolean
    ) {
        // Tracked before the guest check, as in onItemClick.
        Trackers.gaTracker?.trackFeedPostCommentClickEvent(feedModel.id)
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(requireActivity())
        } else {
            // A new FeedModel carrying only id, info, user, commentModel and isLike is sent; its
            // other fields take the constructor defaults.
            commentLauncher.launch(
                Intent(activity, FeedCommentActivity::class.java).putExtra(
                    "key_feed_model",
                    FeedModel(
                        feedModel.id,
                        _info = feedModel.info,
                        user = feedModel.user,
                        commentModel = feedModel.commentModel,
                        isLike = feedModel.isLike
                    )
                )
            )
        }
    }

    override fun onReloadMoreClick() {
        // Unlike tryAgainButtonClick, this keeps the current rows and only calls tryAgainLoadMore.
        timelineViewModel.tryAgainLoadMore()
    }

    override fun onDonateClick(
        feedModel: FeedModel,
        position: Int
    ) {
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(requireActivity())
            return
        }
        // The recipient id falls back to 0 when the post has no user; the controller's callback
        // value is passed with the post id to donatePost.
        donateController.showAndHandleOutside(
            feedModel.user?.userId ?: 0,
            ProductType.POST,
            feedModel.id
        ) {
            timelineViewModel.donatePost(feedModel.id, it)
        }
    }

    override fun tryAgainButtonClick() {
        // The list is cleared before refetching its first page, as in refreshAfterCreatePost.
        timelineAdapter.submitList(emptyList()) {
            timelineViewModel.refreshList()
        }
    }

    fun refreshAfterCreatePost() {
        // Same steps as tryAgainButtonClick: empty the list, then call refreshList with its
        // default argument once the empty list is committed.
        timelineAdapter.submitList(emptyList()) {
            timelineViewModel.refreshList()
        }
    }
}
