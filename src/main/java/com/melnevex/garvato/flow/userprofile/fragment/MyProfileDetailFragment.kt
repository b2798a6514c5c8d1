/*
 * Shows the signed-in user's profile: a header with photo, online or live state, status and stats,
 * plus a tab pager of profile content, all fed by a UserProfileViewModel shared with the host
 * activity. bindView calls fetchProfileData, and attachObserver routes the userDataResponse result
 * into onRequestUserFinish. That method builds the tabs and floating button, then calls
 * setHeaderProfileDetail, which in turn calls setUserStatus and setUserStat. Failures become
 * dialogs wired to the small DialogCallback classes beside this file. Activity results, the
 * refreshProfile stream and AppWatcher messages all lead back to a new profile request.
 * isRootScreen, set through setFromActivity, picks the menu or back icon, the floating button
 * margin and whether AppWatcher resets clear the header.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.custom.tablayout.DefaultOnTabSelectedListener
import com.melnevex.garvato.databinding.FragmentMyProfileDetailBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.PopupQueueController
import com.melnevex.garvato.dialog.PopupQueueCallback
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.live.LiveRoomActivity
import com.melnevex.garvato.extension.requestLivePublisherPermissions
import com.melnevex.garvato.extension.requestLivePlayerPermissions
import com.melnevex.garvato.extension.setMargin
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.createpost.bottomsheet.ArticlePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.createpost.bottomsheet.LiveCreatePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.createpost.bottomsheet.MenuPostBottomSheetDialog
import com.melnevex.garvato.flow.home.createpost.bottomsheet.ServiceCreatePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.ProfileEditActivity
import com.melnevex.garvato.flow.userprofile.adapter.ProfileDetailPagerAdapter
import com.melnevex.garvato.flow.userprofile.bottomsheet.UserVacationSettingBottomSheetFragment
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.flow.userprofile.listener.UserProfileListener
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.listener.MainActivityListener
import com.melnevex.garvato.models.data.CreatePostEmbedUiData
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.OnlineStatus
import com.melnevex.garvato.services.model.enums.PopUpPageTag
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import com.melnevex.garvato.utils.onFailure
import com.melnevex.garvato.utils.onSuccess
import com.stfalcon.imageviewer.StfalconImageViewer
import com.tbruyelle.rxpermissions2.RxPermissions
import org.koin.android.viewmodel.ext.android.sharedViewModel
import java.lang.reflect.Field
import java.util.Date
import java.util.Observer
import unnamed.MyProfileClickListener
import unnamed.ProfileTabClickListener
import kotlin.math.abs

/**
 * Implements the bottom-sheet Listener interfaces so the create-post sheets it shows can hand
 * their picks back here, and java.util.Observer so AppWatcher can push messages to update.
 */
open class MyProfileDetailFragment : GarvatoFragmentV2(), Observer,
    MenuPostBottomSheetDialog.Listener,
    LiveCreatePostBottomSheetDialogFragment.Listener,
    ServiceCreatePostBottomSheetDialogFragment.Listener,
    ArticlePostBottomSheetDialogFragment.Listener,
    UserVacationSettingBottomSheetFragment.Listener {

    val binding by viewBinding(FragmentMyProfileDetailBinding::bind)
    /**
     * Assigned in onAttach only when the host context implements MainActivityListener; otherwise
     * it stays null and doActionUp skips it.
     */
    private var mainActivityListener: MainActivityListener? = null
    private var userProfileListener: UserProfileListener? = null
    /**
     * sharedViewModel scopes this to the host activity, so cached userModel, selectedTab and
     * userId outlive this fragment's view and are seen by other fragments of that activity.
     */
    val userProfileViewModel: UserProfileViewModel by sharedViewModel()
    /**
     * Created anew in onRequestUserFinish each time the own-profile popup check runs.
     */
    private var popupQueueController: PopupQueueController? = null
    /**
     * False by default; setFromActivity(false) makes it true.
     */
    internal var isRootScreen = false
    /**
     * Alias for userProfileListener; reading or writing it touches the same field as
     * setUserProfileListener.
     */
    var mListener: UserProfileListener?
        get() = userProfileListener
        set(mListener) {
            userProfileListener = mListener
        }
    /**
     * Launchers are registered in property initializers so registration happens while the fragment
     * is being constructed, before it is created. Any result, whatever its code, forces a profile
     * refresh.
     */
    private val createPostLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        userProfileViewModel.forceRefresh()
    }

    private val profileEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK is handled. A cancelled edit leaves the profile as it is.
        when (it.resultCode) {
            RESULT_OK -> {
                // When the view model holds a non-blank access token, the application context's
                // changeToken(null) is called in place of a refresh; otherwise the profile is
                // simply refreshed.
                if (userProfileViewModel.accessToken.isNotBlank()) {
                    GarvaToApplication.instance.appContext.changeToken(null)
                } else
                    userProfileViewModel.forceRefresh()
            }
        }
    }

    fun setUserProfileListener(listener: UserProfileListener) {
        userProfileListener = listener
    }

    override fun getToolBar(view: View?): Toolbar? {
        return binding.toolbar.toolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_profile_detail, container, false)
    }

    /**
     * Returns early when VerifyEmailController reports the email as unverified for live broadcast.
     * Otherwise it requests publisher permissions and opens LivePublisherActivity with no schedule
     * extra, only on grant.
     */
    override fun onCreateLiveClicked() {
        if (!VerifyEmailController(requireContext(), disposable).checkIsEmailVerify(
                true,
                FeatureVerifyEmailType.LiveBroadcast,
            )
        ) return

        // The subscription goes into the fragment's disposable so it is disposed along with the
        // fragment's other work.
        disposable.add(
            RxPermissions(this).requestLivePublisherPermissions(requireActivity())
                .subscribe { granted ->
                    if (granted == true) {
                        val intent = Intent(requireContext(), LivePublisherActivity::class.java)
                        startActivity(intent)
                    }
                }
        )
    }

    /**
     * Same email gate as live, for creating a question service; the launcher's result forces a
     * refresh.
     */
    override fun onCreateServiceClicked() {
        if (!VerifyEmailController(requireContext(), disposable).checkIsEmailVerify(
                true,
                FeatureVerifyEmailType.CreateQuestion,
            )
        ) return

        createQaServiceLauncher.launch(
            Intent(requireContext(), CreateQaServiceActivity::class.java)
        )
    }

    override fun onCreateArticleClicked() {

    }

    /**
     * Branches on the enum ordinal, not on named constants, so reordering MenuType's constants
     * changes which branch runs. For example, ordinal 1 opens CreatePostV2Activity with
     * "open_image_bottom_sheet" set to true, while ordinals 2 to 4 open bottom sheets on
     * childFragmentManager. Ordinals above 4 do nothing.
     */
    override fun onSelectedMenuCreatePost(type: MenuPostBottomSheetDialog.MenuType) {
        when (type.ordinal) {
            0 -> {
                createPostLauncher.launch(Intent(requireContext(), CreatePostV2Activity::class.java))
            }
            1 -> {
                val intent = Intent(requireContext(), CreatePostV2Activity::class.java)
                intent.putExtra("open_image_bottom_sheet", true)
                createPostLauncher.launch(intent)
            }
            2 -> {
                LiveCreatePostBottomSheetDialogFragment.newInstance()
                    .show(childFragmentManager, "LiveCreatePostBottomSheetDialogFragment")
            }
            3 -> {
                ServiceCreatePostBottomSheetDialogFragment.newInstance()
                    .show(childFragmentManager, "ServiceCreatePostBottomSheetDialogFragment")
            }
            4 -> {
                ArticlePostBottomSheetDialogFragment.newInstance()
                    .show(childFragmentManager, "ArticlePostBottomSheetDialogFragment")
            }
            else -> {

            }
        }
    }

    /**
     * Wraps the chosen replay in CreatePostEmbedUiData under "embed_data" and opens the post
     * editor. The service and article handlers below follow the same pattern, and each result
     * forces a refresh.
     */
    override fun onSelectedLivePlayback(liveReplayModel: LiveReplayModel) {
        val intent = Intent(requireContext(), CreatePostV2Activity::class.java)
        val embedData = CreatePostEmbedUiData().setLiveReplayEmbed(liveReplayModel)
        intent.putExtra("embed_data", embedData)
        createPostLauncher.launch(intent)
    }

    override fun onSelectedService(serviceModel: ServicesModel) {
        val intent = Intent(requireContext(), CreatePostV2Activity::class.java)
        val embedData = CreatePostEmbedUiData().setServiceEmbed(serviceModel)
        intent.putExtra("embed_data", embedData)
        createPostLauncher.launch(intent)
    }

    override fun onSelectedArticle(articleModel: ArticleModel) {
        val intent = Intent(requireContext(), CreatePostV2Activity::class.java)
        val embedData = CreatePostEmbedUiData().setArticleEmbed(articleModel)
        intent.putExtra("embed_data", embedData)
        createPostLauncher.launch(intent)
    }

    /**
     * Skips the request when the status is unchanged. With no cached userModel the comparison is
     * null against the status, so a request is always sent.
     */
    override fun onVacationStatusSelected(userStatus: UserStatus) {
        if (userProfileViewModel.userModel?.status != userStatus)
            userProfileViewModel.setUserVacationStatus(userStatus)
    }

    /**
     * AppWatcher calls this for every message it broadcasts; anything that is not an
     * AppWatchMessage is ignored.
     */
    override fun update(o: java.util.Observable?, argument: Any?) {
        if (argument is AppWatchMessage) {
            when (argument.messageCode) {
                // Codes 0 and 9 act only on the root screen. They blank the header image, the
                // online indicator and the stat and floating-button click handlers, refetch the
                // profile, and clear isPopupHandled so the next load runs the popup check again.
                0, 9 -> {
                    if (isRootScreen) {
                        // The binding is only touched while a view exists; the refetch and flag
                        // reset below still happen without one.
                        if (view != null) {
                            binding.headerProfile.imgProfile.setFrameImage(null)
                            binding.headerProfile.imgProfile.setProfileImage(null)
                            binding.headerProfile.imgProfile.setOnClickListener(null)
                            binding.headerProfile.imgOnline.setImageResource(R.drawable.bg_gray_oval_with_white_border)
                            binding.headerProfile.txtStatusOnline.text = ""
                            binding.headerProfile.userStatView.groupStatFollower.setOnClickListener(
                                null
                            )
                            binding.headerProfile.userStatView.groupStatAnswer.setOnClickListener(
                                null
                            )
                            binding.headerProfile.userStatView.groupStatRating.setOnClickListener(
                                null
                            )
                            binding.floatingButton.setOnClickListener(null)
                        }

                        fetchProfileData()
                        isPopupHandled = false
                    }
                }
                // Code 17 refetches on both root and pushed screens, without clearing the header.
                17 -> {
                    fetchProfileData()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyProfileDetailFragment {
            return MyProfileDetailFragment()
        }
    }

    /**
     * Any result forces a profile refresh, the same as the other launchers.
     */
    val pendingResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        userProfileViewModel.forceRefresh()
    }

    private val createQaServiceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        userProfileViewModel.forceRefresh()
    }

    /**
     * Set after the first own-profile load of a view has run the popup check. It is cleared in
     * onDestroyView and by AppWatcher codes 0 and 9.
     */
    private var isPopupHandled: Boolean = false
    /**
     * Starts true, is cleared once the queue is shown or stopped, and is set back to true when the
     * controller reports every popup complete.
     */
    private var isPopupPending = true
    /**
     * Set when the controller stops its popup loop. It blocks the next showPopupInQueue and is
     * cleared right after that check.
     */
    private var isPopupStopped = false

    /**
     * Each result of the profile request hides the shimmer placeholder, success or failure. A
     * successful but null model is ignored, so the previous header stays.
     */
    override fun attachObserver() {
        observe(userProfileViewModel.userDataResponse) { result ->
            hideProfilePlaceholder()
            result.onSuccess { userModel ->
                userModel?.let { onRequestUserFinish(it) }
            }.onFailure { error ->
                onRequestProfileError(error)
            }
        }

        // A schedule opens a dialog offering to go live with it or without it. A failed lookup
        // opens the publisher with no schedule, and a successful null result does nothing.
        observe(userProfileViewModel.liveScheduleResponse) { result ->
            result.onSuccess { liveScheduleModel ->
                liveScheduleModel?.let { showDialogLiveWithScheduleData(it) }
            }.onFailure {
                openLivePublisherActivity(null)
            }
        }

        // On success the new status is written into the cached userModel in place and the status
        // view is redrawn. On failure a dialog shows the error, and its positive button goes
        // through VacationStatusDialogCallback.
        observe(userProfileViewModel.vacationStatusSettingResponse) { result ->
            result.onSuccess { userStatus ->
                userProfileViewModel.userModel?.let { setUserStatus(it.apply { status = userStatus }) }
            }.onFailure { error ->
                GarvatoDialogController(requireContext()).showSimpleDialog {
                    contentString = error.message
                    positiveCallback = VacationStatusDialogCallback(this@MyProfileDetailFragment)
                }
            }
        }
    }

    /**
     * Guest users only get the guest dialog. Others go through checkHubConnection with one lambda
     * that hides the SignalR connection progress and another that opens the live room.
     */
    private fun goLiveViewer(userModel: UserModel) {
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(requireActivity())
        } else {
            checkHubConnection({ hideSignalRConnectionProgress() }, { openLiveRoom(userModel) })
        }
    }

    /**
     * Hides the connection progress before starting, and adds "live_schedule_model" only when a
     * schedule is given.
     */
    fun openLivePublisherActivity(liveScheduleModel: LiveScheduleModel?) {
        hideSignalRConnectionProgress()
        val intent = Intent(requireContext(), LivePublisherActivity::class.java)
        liveScheduleModel?.let {
            intent.putExtra("live_schedule_model", it)
        }
        startActivity(intent)
    }

    fun showDialogLiveWithScheduleData(liveScheduleModel: LiveScheduleModel) {
        GarvatoDialogController(requireContext()).showCreateLiveFromScheduleDialog(
            liveScheduleModel,
            { openLivePublisherActivity(liveScheduleModel) },
            { openLivePublisherActivity(null) }
        )
    }

    /**
     * Uses an activity-scoped RxPermissions and opens LiveRoomActivity for the user's
     * currentLiveId, only once permissions are granted.
     */
    fun openLiveRoom(userModel: UserModel) {
        disposable.add(
            RxPermissions(requireActivity()).requestLivePlayerPermissions(requireActivity(), true)
                .subscribe { granted ->
                    if (granted == true) {
                        startActivity(LiveRoomActivity.newIntent(requireContext(), userModel.currentLiveId))
                    }
                }
        )
    }

    /**
     * Notifies both listeners; either may be null and is then skipped.
     */
    override fun doActionUp() {
        mainActivityListener?.onOpenDrawerMenu()
        userProfileListener?.onActionUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view: onDestroyView removes it, so a recreated view
        // registers exactly once again.
        AppWatcher.getInstance().addObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // The shimmer runs only while no profile is cached; onPause and hideProfilePlaceholder
        // stop it.
        if (userProfileViewModel.userModel == null) {
            binding.headerProfile.placeholderView.shimmerViewContainer.startShimmer()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.headerProfile.placeholderView.shimmerViewContainer.stopShimmer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets a recreated view run the own-profile popup check again.
        isPopupHandled = false
        AppWatcher.getInstance().deleteObserver(this)
    }

    override fun bindView() {
        setLightStatusBar(R.color.transparent)

        Trackers.gaTracker?.trackTabProfileViewEvent()

        // The request is sent first. If a model is already cached, it is drawn at once so the
        // header isn't empty while the request is in flight.
        fetchProfileData()

        userProfileViewModel.userModel?.let { userModel ->
            hideProfilePlaceholder()
            onRequestUserFinish(userModel)
        }

        // Each emission of refreshProfile for this view's lifecycle triggers a new request.
        userProfileViewModel.refreshProfile.observe(viewLifecycleOwner) {
            fetchProfileData()
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // The root screen shows a menu icon; a pushed screen shows a back arrow.
        actionBar?.setHomeAsUpIndicator(if (isRootScreen) R.drawable.ic_menu_blue_24dp else R.drawable.ic_back_gray)
        // The toolbar title appears once the collapse passes half the scroll range. With
        // totalScrollRange 400, an offset of -201 shows it (201 > 200), while -200 keeps it
        // hidden.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.toolbar.txtTitleToolbar.isVisible =
                abs(verticalOffset) > appBarLayout.totalScrollRange / 2
        })
    }

    /**
     * Records the tab in the view model and picks the floating button icon. Other tab types, such
     * as ARTICLE and ABOUT_ME, ask the view model to hide the button, which the onShowFab observer
     * carries out.
     */
    open fun onTabSelected(tab: TabLayout.Tab?, tabMenuList: ArrayList<TabMenuProfileType>) {
        tab?.position?.let {
            // Positions past the end of the list are ignored, leaving selectedTab unchanged.
            if (it >= tabMenuList.size) return
            userProfileViewModel.selectedTab = tabMenuList[it]

            when (tabMenuList[it]) {
                TabMenuProfileType.TIMELINE, TabMenuProfileType.IMAGE, TabMenuProfileType.VIDEO -> {
                    binding.floatingButton.setImageResource(R.drawable.ic_fab_create_post)
                    userProfileViewModel.showFabButton()
                }
                TabMenuProfileType.SERVICE, TabMenuProfileType.REVIEW -> {
                    binding.floatingButton.setImageResource(R.drawable.ic_service_in_profile_fab)
                    userProfileViewModel.showFabButton()
                }
                else -> {
                    userProfileViewModel.hideFabButton()
                }
            }
        }
    }

    /**
     * Rebuilds the pager only the first time or when the view model flags a provider change, so an
     * ordinary refresh keeps the current tabs and pages.
     */
    open fun setUpTabMenu(userModel: UserModel) {
        if (userProfileViewModel.isUserProviderChange || binding.viewPager.adapter == null) {
            setUpTabMenuViewPager(userModel)
        }
    }

    fun setUpTabMenuViewPager(userModel: UserModel) {
        // The list comes from the cached userModel, which onRequestUserFinish sets before calling
        // here, so the provider flag of the new model decides the tabs.
        val tabMenuList: ArrayList<TabMenuProfileType> = createTabMenuList()

        val viewPagerAdapter = ProfileDetailPagerAdapter(
            tabMenuList,
            userModel,
            childFragmentManager,
            lifecycle,
        )

        binding.viewPager.adapter = viewPagerAdapter
        // Keeps every page alive: 7 provider tabs give a limit of 6, and 4 regular tabs give 3.
        binding.viewPager.offscreenPageLimit = tabMenuList.size - 1

        binding.profileTabLayout.apply {
            // Clearing old listeners and tabs first keeps a rebuild from stacking duplicate
            // listeners that would hold the previous tabMenuList.
            clearOnTabSelectedListeners()
            removeAllTabs()
            addOnTabSelectedListener(DefaultOnTabSelectedListener())
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    this@MyProfileDetailFragment.onTabSelected(tab, tabMenuList)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.position?.let {

                        userProfileViewModel.reselectedTab.value = tabMenuList[it]
                    }
                }

            })

            // The previously selected tab is restored by type. When that type is not in the new
            // list, indexOf gives -1, and ViewPager2 clamps that to the first page.
            userProfileViewModel.selectedTab?.let { tabSelectedType ->
                binding.viewPager.setCurrentItem(tabMenuList.indexOf(tabSelectedType), true)
            }

            // The mediator creates one tab per page and takes each title from the tab type's
            // toLanguage.
            TabLayoutMediator(this, binding.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = tabMenuList[position].toLanguage(tab.view.context)
            }).attach()

            // Observers from an earlier build are removed first, so only closures over the current
            // tabMenuList react.
            userProfileViewModel.forceSelectTab.removeObservers(viewLifecycleOwner)
            userProfileViewModel.onCreatePostClick.removeObservers(viewLifecycleOwner)
            userProfileViewModel.onShowFab.removeObservers(viewLifecycleOwner)
            // Pages are located by type; a type missing from the list gives -1, which ViewPager2
            // clamps to page 0.
            userProfileViewModel.forceSelectTab.observe(viewLifecycleOwner) { tabSelectedType ->
                binding.viewPager.currentItem = tabMenuList.indexOf(tabSelectedType)
            }

            // The emitted value is not used. The action depends on the page currently shown: post
            // editor for timeline, image and video, service creation for service and review, and
            // nothing otherwise.
            userProfileViewModel.onCreatePostClick.observe(viewLifecycleOwner) { tabSelectedType ->
                when (tabMenuList[binding.viewPager.currentItem]) {
                    TabMenuProfileType.TIMELINE, TabMenuProfileType.IMAGE, TabMenuProfileType.VIDEO -> {
                        createPostLauncher.launch(
                            Intent(requireContext(), CreatePostV2Activity::class.java)
                        )
                    }
                    TabMenuProfileType.SERVICE, TabMenuProfileType.REVIEW -> {
                        createQaServiceLauncher.launch(
                            Intent(
                                requireContext(),
                                CreateQaServiceActivity::class.java
                            )
                        )
                    }
                    else -> {
                    }
                }
            }

            userProfileViewModel.onShowFab.observe(viewLifecycleOwner) {
                if (it == true) {
                    binding.floatingButton.show()
                } else {
                    binding.floatingButton.hide()
                }
            }
        }
    }

    open fun setHeaderProfileDetail(userModel: UserModel) {

        // Compares against the user saved in shared preferences. A match titles the toolbar with
        // the my_profile string, and anything else, including no saved user, uses the nickname.
        val currentUser = SharedPrefUtils.getCurrentUser(requireContext())
        ImageLoaderHelper.loadWithCircleCrop(
            requireContext(),
            binding.toolbar.imgProfileToolbar,
            userModel.profileImageUrl, R.drawable.no_user_image
        )
        binding.toolbar.txtTitleToolbar.text =
            if (currentUser != null && userModel.userId == currentUser.userId)
                resources.getString(R.string.my_profile)
            else
                userModel.nickname

        // With no frame, the frame image is cleared so one from an earlier model does not linger.
        userModel.frame?.let {
            binding.headerProfile.imgProfile.setFrameImage(it.imageUrl)
        } ?: run {
            binding.headerProfile.imgProfile.setFrameImage(null)
        }
        binding.headerProfile.imgProfile.setProfileImage(userModel.profileImageUrl)
        binding.headerProfile.txtProfileName.text = userModel.nickname
        binding.headerProfile.txtProfileSignature.text = userModel.signature

        binding.headerProfile.verifiedBadgeView.setView(userModel.verification)

        // Profile Stat
        binding.headerProfile.userStatView.setUserModel(userModel)

        // While the user is live, which means a non-zero currentLiveId, tapping the photo opens
        // the live viewer; otherwise it opens the full-size photo.
        binding.headerProfile.imgProfile.setOnClickListener {
            if (userModel.currentLiveId != 0) {
                goLiveViewer(userModel)
            } else {
                showImage(userModel)
            }
        }

        // True only when the user is live. It then hides the online dot and text and shows the
        // live animation, and the flags flip when the user is not live.
        val isOnline = (userModel.currentLiveId != 0)
        binding.headerProfile.imgOnline.isGone = isOnline
        binding.headerProfile.txtStatusOnline.isGone = isOnline
        binding.headerProfile.imgStatusLiveGif.isGone = !isOnline

        if (userModel.currentLiveId != 0) {
            ImageLoaderHelper.load(
                activity, binding.headerProfile.imgStatusLiveGif, R.drawable.live_status
            )
        } else {
            val onlineStatusType = userModel.liveStatus
            val lastActiveTime = userModel.lastActive
            // A liveStatus that matches none of the three values leaves the dot and text from the
            // previous draw in place.
            when (onlineStatusType) {
                OnlineStatus.Active.value -> {
                    binding.headerProfile.imgOnline.setImageResource(R.drawable.bg_green_oval_with_white_border)
                    binding.headerProfile.txtStatusOnline.text = OnlineStatus.Active.toLanguage(requireContext())
                }
                OnlineStatus.Busy.value -> {
                    binding.headerProfile.imgOnline.setImageResource(R.drawable.bg_orange_oval_with_white_border)
                    binding.headerProfile.txtStatusOnline.text = OnlineStatus.Busy.toLanguage(requireContext())
                }
                OnlineStatus.Offline.value -> {
                    binding.headerProfile.imgOnline.setImageResource(R.drawable.bg_gray_oval_with_white_border)
                    // A missing lastActive falls back to now, so the time-ago text is computed
                    // from the current moment.
                    val calendar = if (lastActiveTime == null) {
                        Date()
                    } else {
                        DateTimeHelper.getLocalTime(lastActiveTime).toDate()
                    }

                    DateTimeHelper.calculateTimeAgo(requireContext(), calendar).let {
                        // The last_active prefix is added only when calculateTimeAgo returns
                        // something other than the localized Offline label. That label is shown by
                        // itself.
                        if (it != OnlineStatus.Offline.toLanguage(requireContext())) {
                            binding.headerProfile.txtStatusOnline.text =
                                String.format("%s", resources.getString(R.string.last_active) + " " + it)
                        } else
                            binding.headerProfile.txtStatusOnline.text = it
                    }
                }
            }
        }
        // Status and stats are redrawn on every header update, not only on the first.
        setUserStatus(userModel)
        setUserStat(userModel)
    }

    /**
     * Stops the shimmer, hides the placeholder and reveals the real user info group. Both profile
     * results and a cached model in bindView call it.
     */
    fun hideProfilePlaceholder() {
        binding.headerProfile.placeholderView.shimmerViewContainer.stopShimmer()
        binding.headerProfile.placeholderView.root.isVisible = false
        binding.headerProfile.groupUserInfo.isVisible = true
    }

    fun setFromActivity(fromActivity: Boolean) {
        // Opened from an activity means it is not the root screen, and the other way round.
        isRootScreen = !fromActivity
    }

    /**
     * Open for subclasses. The result never returns here; it arrives through the userDataResponse
     * observer in attachObserver.
     */
    open fun fetchProfileData() {
        userProfileViewModel.requestMyProfile()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivityListener) {
            mainActivityListener = context
        }
    }

    open fun onRequestUserFinish(userModel: UserModel) {
        // The model is cached before setUpTabMenu, because createTabMenuList reads it to choose
        // the tabs.
        userProfileViewModel.userModel = userModel
        setUpTabMenu(userModel)

        if (isRootScreen) {
            // The bottom margin is the pixel dimension divided by density: 168px at density 3
            // gives 56.
            binding.floatingButton.setMargin(
                0,
                0,
                16,
                (resources.getDimension(R.dimen.floating_above_bottom_nav_margin_bottom).toInt() / resources.displayMetrics.density).toInt()
            )
        }

        // Chosen from the view model's selectedTab at click time. A null tab or ARTICLE and
        // ABOUT_ME do nothing.
        binding.floatingButton.setOnClickListener {
            when (userProfileViewModel.selectedTab) {
                TabMenuProfileType.TIMELINE, TabMenuProfileType.IMAGE, TabMenuProfileType.VIDEO -> {
                    createPostLauncher.launch(
                        Intent(requireContext(), CreatePostV2Activity::class.java)
                    )
                }
                TabMenuProfileType.SERVICE, TabMenuProfileType.REVIEW -> {
                    createQaServiceLauncher.launch(
                        Intent(requireContext(), CreateQaServiceActivity::class.java)
                    )
                }
                else -> {
                }
            }
        }

        setHeaderProfileDetail(userModel)

        // Only for the signed-in user's own profile: the fresh model replaces the global active
        // user and is saved to shared preferences when a context is available.
        if (
        // Check current user
            GarvaToApplication.activeUser.user != null &&
            userModel.userId == GarvaToApplication.activeUser.user?.userId
        ) {
            GarvaToApplication.activeUser.user = userModel
            context?.let {
                SharedPrefUtils.saveCurrentUser(it, userModel)
            }

            // Runs at most once per view until isPopupHandled is cleared, and also requires the
            // view model's userId to be the active user.
            if (isPopupHandled.not()) {
                // Checker only for my profile
                if (GarvaToApplication.activeUser.user != null &&
                    userProfileViewModel.userId == GarvaToApplication.activeUser.user?.userId
                ) {
                    // Stays null when the fragment has no context, and then none of the popup
                    // calls below run.
                    popupQueueController = context?.let {
                        PopupQueueController(PopUpPageTag.PROFILE, it, parentFragmentManager, disposable)
                    }

                    // The callbacks flip the pending and stopped flags that gate the next
                    // showPopupInQueue.
                    popupQueueController?.setPopupQueueCallback(object : PopupQueueCallback {
                        override fun onAllPopupComplete() {
                            isPopupPending = true
                        }

                        override fun onStopLoopPopup() {
                            isPopupPending = false
                            isPopupStopped = true
                        }
                    })

                    // First load of a fresh fragment: pending is true and stopped is false, so the
                    // queue shows and pending drops to false. Pending returns to true only when
                    // the controller reports every popup complete.
                    if (isPopupPending && !isPopupStopped) {
                        popupQueueController?.showPopupInQueue()
                        isPopupPending = false
                    }
                    // A stop only skips the next check; it is cleared here so the one after that
                    // can run.
                    isPopupStopped = false
                }
                isPopupHandled = true
            }
        }
    }

    open fun setUserStatus(userModel: UserModel) {
        val isCurrentUser =
            GarvaToApplication.activeUser.user != null &&
            userModel.userId == GarvaToApplication.activeUser.user?.userId

        binding.headerProfile.run {
            // The status view is told whether the profile belongs to the signed-in user and
            // whether that user is a provider.
            userStatusView.setUserStatus(
                userModel.status, isCurrentUser, userModel.isProvider
            )

            // Tapping the status jumps from the IMAGE, VIDEO or REVIEW page to ABOUT_ME, then
            // selects the tab at fixed position 1 or 3. For a provider on VIDEO (index 4), the
            // pager moves to 6 and then tab 1 is selected. Each createTabMenuList call here also
            // resets the tab mode.
            userStatusView.setOnClickListener {
                var selectedPosition: Int? = null

                // The branches compare page indices computed at click time. A type missing from
                // the list gives -1, which never equals the current item, so that branch never
                // matches.
                when (binding.viewPager.currentItem) {
                    createTabMenuList().indexOf(TabMenuProfileType.IMAGE) -> {
                        binding.viewPager.currentItem = createTabMenuList().indexOf(TabMenuProfileType.ABOUT_ME)
                        selectedPosition = 1
                    }
                    createTabMenuList().indexOf(TabMenuProfileType.VIDEO) -> {
                        binding.viewPager.currentItem = createTabMenuList().indexOf(TabMenuProfileType.ABOUT_ME)
                        selectedPosition = 1
                    }
                    createTabMenuList().indexOf(TabMenuProfileType.REVIEW) -> {
                        binding.viewPager.currentItem = createTabMenuList().indexOf(TabMenuProfileType.ABOUT_ME)
                        selectedPosition = 3
                    }
                }

                selectedPosition?.let {
                    binding.profileTabLayout.selectTab(binding.profileTabLayout.getTabAt(it), true)
                }
            }
        }
    }

    open fun onRequestProfileError(error: Throwable) {
        if (error is ResponseErrorModel) {
            // A 403 whose message starts with "Suspended account" always shows the banned dialog,
            // which logs out. It takes precedence over a cached profile.
            if (error.errorCode == 403 && error.errorMessage?.startsWith("Suspended account") == true) {
                showBannedUserErrorDialog(error)
                return
            }
        }

        // Other errors stay silent when a profile is already cached; the retry and back dialog
        // only appears when there is nothing to show.
        if (userProfileViewModel.userModel != null) return

        showGenericErrorDialog(error)
    }

    fun showBannedUserErrorDialog(error: ResponseErrorModel) {
        val errorMessage = error.errorMessage
        GarvatoDialogController(requireContext()).showSimpleDialog {
            contentString = errorMessage
            positiveCallback = BannedUserDialogCallback(this@MyProfileDetailFragment)
        }
    }

    fun showGenericErrorDialog(error: Throwable) {
        // The positive button refetches the profile; the negative one goes back unless this is the
        // root screen.
        GarvatoDialogController(requireContext()).showSimpleDialog {
            contentString = error.message
            positiveCallback = RetryProfileDialogCallback(this@MyProfileDetailFragment)
            negativeCallback = BackProfileDialogCallback(this@MyProfileDetailFragment)
        }
    }

    fun showImage(userModel: UserModel) {
        // No photo URL means no viewer is opened.
        if (userModel.profileImageUrl.isNullOrBlank()) return

        val list = arrayListOf<String>()
        list.add(userModel.profileImageUrl ?: "")
        val builder = StfalconImageViewer.Builder(requireActivity(), list) { view, image ->
            Glide.with(view)
                .load(image)
                .into(view)
        }
        builder.withHiddenStatusBar(false)
        val viewer = builder.show()

        // getDeclaredField looks only at the exact runtime class and throws NoSuchFieldException
        // when no field of that name is declared there. The viewer's dialog holder and its Dialog
        // are reached this way through two fields named "dialog".
        val dialogField: Field = viewer.javaClass.getDeclaredField("dialog")
        dialogField.isAccessible = true
        val viewerDialog: Any = dialogField.get(viewer)
        val innerDialogField: Field = viewerDialog.javaClass.getDeclaredField("dialog")
        innerDialogField.isAccessible = true
        val dialog: Dialog = innerDialogField.get(viewerDialog) as Dialog
        // Let the viewer's dialog draw behind the system bars
        val window = dialog.window
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // The listener hands insets back unchanged and takes the place of any listener already
            // set on the decor view.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                insets
            }
        }
        // Accessibility is switched off again on both Field objects once the window is configured.
        innerDialogField.isAccessible = false
        dialogField.isAccessible = false
    }

    open fun setUserStat(userModel: UserModel) {
        (userModel.isProvider).let {
            binding.headerProfile.userStatView.groupStatPost.isGone = it
            binding.headerProfile.userStatView.groupStatFollowing.isGone = it

            binding.headerProfile.userStatView.groupStatAnswer.isVisible = it
            binding.headerProfile.userStatView.groupStatRating.isVisible = it
        }

        // Follower and following pass the user model with 0 and 1. Answer, rating and post pass
        // only a number to ProfileTabClickListener.
        binding.headerProfile.userStatView.groupStatFollower.setOnClickListener(MyProfileClickListener(this, userModel, 0))
        binding.headerProfile.userStatView.groupStatFollowing.setOnClickListener(MyProfileClickListener(this, userModel, 1))

        binding.headerProfile.userStatView.groupStatAnswer.setOnClickListener(ProfileTabClickListener(this, 1))
        binding.headerProfile.userStatView.groupStatRating.setOnClickListener(ProfileTabClickListener(this, 2))

        binding.headerProfile.userStatView.groupStatPost.setOnClickListener(ProfileTabClickListener(this, 3))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_profile_menu, menu)
        // Only item_more is tinted; other menu icons keep their own colors.
        setToolbarMenuColor(menu, R.color.blue)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the editor for the view model's userId; profileEditLauncher handles the
            // result.
            R.id.item_edit -> {
                Trackers.profileTracker?.trackProfileEditClickEvent()

                val intent = Intent(activity, ProfileEditActivity::class.java)
                intent.putExtra("user_id", userProfileViewModel.userId)
                profileEditLauncher.launch(intent)
            }
            R.id.item_share -> {
                // Sharing needs a cached model and falls back to an empty username.
                userProfileViewModel.userModel?.let { userModel ->
                    ShareHelper(requireActivity(), ShareType.PROFILE).setShareContent(userModel.username ?: "").showMenuPopup()
                }
            }
        }
        // The superclass result is returned for both items, so they are not reported as consumed
        // here.
        return super.onOptionsItemSelected(item)
    }

    fun setToolbarMenuColor(menu: Menu?, color: Int) {
        // A missing item_more, a missing icon or a detached fragment throws inside this block. The
        // exception is swallowed and the icon keeps its default color.
        try {
            menu?.let {
                run {
                    val moreMenu = menu.findItem(R.id.item_more)
                    val icon = moreMenu.icon as Drawable
                    val wrapDrawable = DrawableCompat.wrap(icon)

                    DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(requireContext(), color))

                    moreMenu.icon = wrapDrawable
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Besides returning the list, every call sets the tab layout mode: scrollable for the 7
     * provider tabs, fixed for the 4 others. With no cached model the regular list is used.
     */
    open fun createTabMenuList(): ArrayList<TabMenuProfileType> {
        val tabMenuList =
            if (userProfileViewModel.userModel != null && userProfileViewModel.userModel!!.isProvider) {
                binding.profileTabLayout.tabMode =  TabLayout.MODE_SCROLLABLE
                arrayListOf(
                    TabMenuProfileType.TIMELINE,
                    TabMenuProfileType.SERVICE,
                    TabMenuProfileType.ARTICLE,
                    TabMenuProfileType.IMAGE,
                    TabMenuProfileType.VIDEO,
                    TabMenuProfileType.REVIEW,
                    TabMenuProfileType.ABOUT_ME,
                )
            } else {
                binding.profileTabLayout.tabMode = TabLayout.MODE_FIXED
                arrayListOf(
                    TabMenuProfileType.TIMELINE,
                    TabMenuProfileType.IMAGE,
                    TabMenuProfileType.VIDEO,
                    TabMenuProfileType.ABOUT_ME,
                )
            }
        return tabMenuList
    }
}
