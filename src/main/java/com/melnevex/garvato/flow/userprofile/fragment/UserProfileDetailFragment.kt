/*
 * Shows another user's profile on top of MyProfileDetailFragment, adding follow, block, report,
 * share, chat and video-call actions. bindView loads the profile by the username or user id in the
 * arguments, and the parent's hooks (onRequestUserFinish, setUserStat, setHeaderProfileDetail,
 * setUpTabMenu) are overridden to fill in this user's view. Each action starts a view model
 * request, and its result returns through the LiveData observers in attachObserver, which update
 * the follow button, show the blocked dialog or open chat and video call. The chat hub is taken in
 * onCreate, its send events are observed for the fragment's lifetime, and its event value is
 * cleared in onDestroy. Guest users get the guest dialog instead of these actions, and most
 * actions also need a verified email.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.custom.view.FollowButtonView
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.Navigator
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.signalr.ChatHub
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import com.melnevex.garvato.utils.onSuccess
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.BlockProfileUserAction
import unnamed.ProfileClickListener
import unnamed.UserProfileCallbacks
import java.util.Observable

class UserProfileDetailFragment : MyProfileDetailFragment() {
    /**
     * Null until the checkHubConnection callback in onCreate sets it; listenHubConnection and
     * onDestroy both tolerate null.
     */
    var chatHub: ChatHub? = null
    /**
     * Kept as a field so onActivityResult can forward results to its callbackManager; a new helper
     * replaces it each time share is chosen.
     */
    private var shareHelper: ShareHelper? = null
    val blockUserViewModel: BlockUserViewModel by viewModel()

    /**
     * The parent's observers are attached first; every observer below acts only on a success
     * result through onSuccess.
     */
    override fun attachObserver() {
        super.attachObserver()
        userProfileViewModel.let {
            // Follow
            observe(userProfileViewModel.userFollowStatusResponse) {
                // A null status is taken as not following.
                it.onSuccess { isFollow ->
                    binding.headerProfile.btnFollowView.followState = isFollow?.isFollowing ?: false
                }
            }
            // On success the button is set to followed directly instead of fetching the status
            // again; tracking falls back to user id 0 when no model is loaded.
            observe(userProfileViewModel.followUserResponse) {
                it.onSuccess {
                    binding.headerProfile.btnFollowView.followState = true
                    userProfileViewModel.checkShowInAppReview(requireActivity())
                    val userModel = userProfileViewModel.userModel
                    tagEventUserFollow(userModel?.userId ?: 0, userModel?.nickname)
                }
            }
            // Mirrors the follow observer: the button is set to unfollowed and the event tracked
            // with the same fallbacks.
            observe(userProfileViewModel.unFollowUserResponse) {
                it.onSuccess {
                    binding.headerProfile.btnFollowView.followState = false
                    val userModel = userProfileViewModel.userModel
                    tagEventUserUnFollow(userModel?.userId ?: 0, userModel?.nickname)
                }
            }
            // Block
            observe(userProfileViewModel.blockUserResponse) {
                // activity?.let skips the dialog when the fragment is no longer attached.
                it.onSuccess { blockUser ->
                    activity?.let { showDialogBlockUserResponse(it, blockUser) }
                }
            }
            // Chat and video call
            observe(userProfileViewModel.chatInfoResponse) {
                it.onSuccess { chatInfo ->
                    Navigator.goToChatRoom(requireActivity(), chatInfo)
                }
            }

            observe(userProfileViewModel.videoCallResponse) {
                it.onSuccess { videoCallInfo ->
                    Navigator.goToVideoCall(requireActivity(), videoCallInfo)
                }
            }
        }
    }

    /**
     * The profile request goes out before the refresh observer is set, so the first load doesn't
     * wait for a refresh signal.
     */
    override fun bindView() {
        fetchProfileData()
        binding.floatingButton.hide()

        // Each refreshProfile value repeats the same argument-based request; viewLifecycleOwner
        // stops this when the view is destroyed.
        userProfileViewModel.refreshProfile.observe(viewLifecycleOwner) {
            fetchProfileData()
        }
    }

    /**
     * A non-empty username wins over the id. Example: arguments with only user_id 42 give username
     * "", so the request uses id 42; with neither key, getInt gives 0 and the request uses id 0.
     */
    override fun fetchProfileData() {
        val userId = arguments?.getInt("user_id") ?: 0
        val username = arguments?.getString("username") ?: ""
        if (username.isNotEmpty()) {
            userProfileViewModel.requestUserProfile(username = username)
        } else {
            userProfileViewModel.requestUserProfile(userId = userId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // checkHubConnection's callback must set chatHub before listenHubConnection runs, since
        // that method returns at once while chatHub is null.
        super.onCreate(savedInstanceState)
        // Chat-User-Hub
        checkHubConnection { chatHub = it.chatHub; listenHubConnection() }
    }

    override fun update(observable: Observable?, data: Any?) {
        super.update(observable, data)
        // For message code 18, a true "return_to_home" extra restarts MainActivity with a home
        // scheme; a false or missing one just goes back.
        if (data is AppWatchMessage) {
            when (data.messageCode) {
                18 -> {
                    if (data.bundle?.getBoolean("return_to_home", false) == true) {
                        val intent = Intent(requireActivity(), MainActivity::class.java)
                        // With CLEAR_TOP, activities above an existing MainActivity in the task
                        // are closed rather than a new stack being built on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("SCHEME", "garvato://home")
                        startActivity(intent)
                    } else {
                        requireActivity().onBackPressed()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // For guests, positions 1 and 2 of the submenu under the first menu item are hidden; the
        // safe calls skip this when there is no submenu.
        inflater.inflate(R.menu.user_profile_menu, menu)
        setToolbarMenuColor(menu, R.color.blue)
        if (UserGuestUtils.isUserGuest()) {
            val subMenu = menu.getItem(0).subMenu
            subMenu?.getItem(1)?.setVisible(false)
            subMenu?.getItem(2)?.setVisible(false)
        }
    }

    /**
     * Every branch falls through to, or returns, the parent's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_block -> {
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(requireActivity())
                } else {
                    // Blocking needs a non-guest user, a verified email for the BlockUser feature
                    // and a loaded profile.
                    val isEmailVerify = VerifyEmailController(requireContext(), disposable).checkIsEmailVerify(FeatureVerifyEmailType.BlockUser)
                    if (isEmailVerify && userProfileViewModel.userModel != null) {
                        lifecycleScope.launch {
                            // The model is read again inside the coroutine and the launch stops if
                            // it is null by then.
                            val userModel = userProfileViewModel.userModel ?: return@launch
                            BlockProfileUserAction(this@UserProfileDetailFragment)
                            tagEventUserBlock(userModel.userId, userModel.nickname)
                        }
                    }
                }
            }
            R.id.action_share -> {
                // Without a loaded profile, share does nothing beyond the parent's handling.
                val userModel = userProfileViewModel.userModel ?: return super.onOptionsItemSelected(item)
                shareHelper = ShareHelper(requireActivity(), ShareType.PROFILE).addButtonActionListener(object : ShareHelper.ShareButtonActionListener {
                    override fun onSelectedAction(action: ShareAction) {

                    }

                    // Only a completed share is tracked, with "" for a missing nickname.
                    override fun onShareSuccessful(action: ShareAction) {
                        Trackers.profileTracker?.trackUserShareEvent(userModel.userId, userModel.nickname
                                ?: "", action)
                    }
                }).setShareContent(userModel.username ?: "")
                shareHelper?.showMenuPopup()
            }
            R.id.action_report -> {
                // Guests see the guest dialog and leave through the parent's result before any
                // verification.
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(requireActivity())
                    return super.onOptionsItemSelected(item)
                }

                val verifyEmailController = VerifyEmailController(requireContext(), disposable)
                // Reporting checks verification with the same BlockUser feature type as blocking.
                val verifyEmail = verifyEmailController.checkIsEmailVerify(FeatureVerifyEmailType.BlockUser)
                if (verifyEmail) {
                    val curUserModel = userProfileViewModel.userModel
                    if (curUserModel != null) {
                        ReportHelper(requireContext(), mDispose = disposable).showReportUserBottomSheet(
                                curUserModel, "", "", object : ReportHelper.ReportUserListener {
                            override fun onFollowingUser(userId: Int) {
                            }

                            // The report is tracked with the user captured when the sheet opened,
                            // not a later model.
                            override fun onReportUser() {
                                Trackers.profileTracker?.trackUserReportEvent(curUserModel.userId, curUserModel.nickname
                                        ?: "")
                            }

                        })
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go only to the share helper's callback manager; nothing happens if share was
        // never opened.
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // LiveData hands its latest value to each new observer, so posting null keeps this
        // profile's last send event from reaching the next one.
        chatHub?.onChatOnSendEventLiveData?.postValue(null)
        super.onDestroy()
    }

    @SuppressLint("RestrictedApi")
    override fun onTabSelected(tab: TabLayout.Tab?, tabMenuList: ArrayList<TabMenuProfileType>) {
        tab ?: return
        // Guards the index. Example: with three tabs, position 3 is ignored instead of throwing.
        if (tab.position >= tabMenuList.size) return

        userProfileViewModel.selectedTab = tabMenuList[tab.position]
    }

    override fun onRequestUserFinish(userModel: UserModel) {
        // The quick-return layout shows only for providers.
        binding.quickReturnLayout.visibility = if (userModel.isProvider) View.VISIBLE else View.GONE

        // Chat and video call button (hidden on one's own profile)
        binding.profileChatAndVideocallView.root.visibility = View.VISIBLE
        val videoCallServerSetting = SharedPrefUtils.getVideoCallServerSetting(requireContext())
        // The call-now group needs the server setting, calls enabled, provider status and an
        // active user; any false value hides it.
        binding.profileChatAndVideocallView.groupCallNow.visibility =
                if (videoCallServerSetting && userModel.isCallEnable && userModel.isProvider && !userModel.isInActive()) View.VISIBLE else View.GONE
        // An inactive user is marked non-provider before the parent runs, so the parent's setup
        // treats them as an ordinary user.
        if (userModel.isInActive()) {
            userModel.isProvider = false
        }

        super.onRequestUserFinish(userModel)

        // Listeners are set again on every finished request and capture this model's user id.
        binding.profileChatAndVideocallView.groupChatNow.setOnClickListener {
            userProfileViewModel.fetchChatInfo(userId = userModel.userId)
        }

        binding.profileChatAndVideocallView.groupCallNow.setOnClickListener {
            showVideoCallInfoDialog(userModel.userId)
        }
    }

    override fun setUserStat(userModel: UserModel) {
        super.setUserStat(userModel)
        // The follower stat gets a ProfileClickListener built with this fragment, the model and 2.
        binding.headerProfile.userStatView.groupStatFollower.setOnClickListener(ProfileClickListener(this, userModel, 2))

        binding.headerProfile.userStatView.groupStatAnswer.setOnClickListener {
            Navigator.goToGroupQuestionTab(context?.applicationContext)
        }

        // Rating uses the view model's current profile, not the model passed in, and does nothing
        // if none is loaded.
        binding.headerProfile.userStatView.groupStatRating.setOnClickListener {
            val curUserModel = userProfileViewModel.userModel ?: return@setOnClickListener
            Navigator.goToRatingTab(context?.applicationContext, curUserModel.userId)
        }

    }

    override fun setHeaderProfileDetail(userModel: UserModel) {
        super.setHeaderProfileDetail(userModel)

        // The toolbar title becomes the nickname, and a follow-status request goes out so
        // userFollowStatusResponse can set the button's state.
        binding.toolbar.txtTitleToolbar.text = userModel.nickname

        // Favorite
        userProfileViewModel.fetchUserFollowStatus(userId = userModel.userId)

        binding.headerProfile.btnFollowView.visibility = View.VISIBLE
        binding.headerProfile.btnFollowView.setSafeOnClickListener {
            // If guest user
            if (UserGuestUtils.isUserGuest()) {
                UserGuestUtils.showDialogUserGuest(requireActivity())
                return@setSafeOnClickListener
            }

            val verifyEmailController = VerifyEmailController(requireContext(), disposable)
            val isEmailVerify = verifyEmailController.checkIsEmailVerify(FeatureVerifyEmailType.FollowAndFavorite)
            if (isEmailVerify) {
                // The tap follows or unfollows by the state the button shows.
                if (!binding.headerProfile.btnFollowView.followState) {
                        // Runs in lifecycleScope, so it is cancelled with the fragment; the
                        // outcome reaches the button only through followUserResponse or
                        // unFollowUserResponse.
                        lifecycleScope.launch { userProfileViewModel.followUser(userId = userModel.userId) }
                } else {
                        lifecycleScope.launch { userProfileViewModel.unFollowUser(userId = userModel.userId) }
                }
            }
        }
    }

    /**
     * The pager is rebuilt only when inactive or provider status changed or no adapter exists yet;
     * otherwise the current pages stay.
     */
    override fun setUpTabMenu(userModel: UserModel) {
        // Check and add all tab if provider status is changed
        if (userProfileViewModel.isUserStatusInactiveChange || userProfileViewModel.isUserProviderChange || binding.viewPager.adapter == null) {
            // Set viewPager
            setUpTabMenuViewPager(userModel)
        }
    }

    //Socket Event
    private fun listenHubConnection() {
        // Returns while the hub is not connected, and skips observing when no context is attached.
        val localChatHub = chatHub ?: return
        context?.let {
            // A video call's busy or no-answer reply comes in as a chat send event.
            localChatHub.onChatOnSendEventLiveData.observe(this) { event -> UserProfileCallbacks(this, 8).invoke(event) }
        }
    }

    /**
     * Shows a free live-call confirm dialog with no close button; its positive button leads to the
     * permission check.
     */
    fun showVideoCallInfoDialog(userId: Int) {
        val dialogController = GarvatoDialogController(requireContext())
        val dialogDetailModel = DialogDetailModel()
        dialogDetailModel.dialogType = GarvatoDialogType.DEFAULT
        dialogDetailModel.showCloseButton = false
        dialogDetailModel.showImageCoin = false
        dialogDetailModel.imageResource = R.drawable.ic_confirm_live
        dialogDetailModel.positiveButtonWidth = UIHelper.dpToPx(150)
        dialogDetailModel.positiveButtonSrcCompat = R.drawable.bg_dark_green_rounded_corners_5dp
        dialogDetailModel.positiveButtonLeftImage = R.drawable.ic_phone
        dialogDetailModel.positiveButtonColor = android.R.color.transparent
        dialogDetailModel.titleResource = R.string.dialog_call_live
        dialogDetailModel.coinPrice = getString(R.string.common_free_label)
        dialogDetailModel.coinPriceColor = R.color.green_line_color
        dialogDetailModel.positiveText = getString(R.string.call_now)
        dialogDetailModel.positiveCallback = object : DialogCallback {
            // The click is tracked and the dialog dismissed before permissions are requested, so
            // the permission prompt isn't shown under it.
            override fun onClick(dialog: Dialog) {
                Trackers.gaTracker?.trackVideoCallTelClickEvent()
                dialog.dismiss()
                checkVideoCallPermission(userId)
            }
        }
        dialogController.showSimpleDialog(dialogDetailModel)
    }

    private fun checkVideoCallPermission(userId: Int) {
        // Microphone and camera are always asked for; from API 31 two more permissions join the
        // same request.
        val permissions = mutableListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // Android 12 needs these for the call audio route and phone state
        if (Build.VERSION.SDK_INT >= 31) {
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        }
        // RxPermissions' request emits one combined result that is true only if every listed
        // permission is granted; on denial nothing happens.
        val permissionDisposable = RxPermissions(requireActivity())
                .request(*permissions.toTypedArray())
                .subscribe { granted ->
                    if (granted) {
                        goVideoCall(userId)
                    }
                }
        // Added to the fragment's composite disposable so the subscription is disposed with it.
        disposable.add(permissionDisposable)
    }

    fun goVideoCall(userId: Int) {
        // The loading callback only lets the connecting dialog show; the send-event observer was
        // registered once, in onCreate.
        checkHubConnection({ }, { userProfileViewModel.fetchVideoCallInfo(userId = userId) })
    }

    fun tagEventUserBlock(userId: Int, nickname: String?) {
        // Block, follow and unfollow events fall back to "unknown" for a missing nickname, while
        // share and report use "".
        Trackers.profileTracker?.trackUserBlockEvent(userId, nickname ?: "unknown")
    }

    fun tagEventUserFollow(userId: Int, nickname: String?) {
        Trackers.profileTracker?.trackUserFollowEvent(userId, nickname ?: "unknown")
    }

    fun tagEventUserUnFollow(userId: Int, nickname: String?) {
        Trackers.profileTracker?.trackUserUnFollowEvent(userId, nickname ?: "unknown")
    }

    // A block done through the view model ends with the same dialog as BlockUserHelper's.
    private fun showDialogBlockUserResponse(activity: FragmentActivity, blockUser: Unit?) {
        // Shows a fixed blocked-confirmation dialog with image, title, message and an OK button;
        // the block result itself is not shown.
        activity.showSimpleDialog({
            imageResId = R.drawable.ic_happy
            title = activity.getString(R.string.dialog_title_blocked)
            message = activity.getString(R.string.dialog_desc_blocked)
            positiveTitle = activity.getString(R.string.text_ok)
        })
    }

    companion object {
        /**
         * Holds the value of FollowType.FOLLOWING.
         */
        val USER_FOLLOWING_TAB = com.melnevex.garvato.services.model.enums.FollowType.FOLLOWING.value

        @JvmStatic
        fun newInstance(userId: Int): UserProfileDetailFragment {
            val fragment = UserProfileDetailFragment()
            val bundle = Bundle()
            bundle.putInt("user_id", userId)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(username: String): UserProfileDetailFragment {
            val fragment = UserProfileDetailFragment()
            val bundle = Bundle()
            bundle.putString("username", username)
            fragment.arguments = bundle
            return fragment
        }
    }
}
