/*
 * Builds and drives the bottom sheets that let a user do several things: view someone's profile,
 * follow or unfollow them, open a chat with them, ban a live, and report a user or a feed post.
 * Reporting starts with uploadReportImage, which writes a captured bitmap to a PNG in the cache
 * directory and uploads it. The resulting URL goes to an UploadFileListener that continues the
 * flow, often by opening a report sheet. Network requests run on the io scheduler and deliver on
 * the main thread, and most register their subscription with mDispose. The two sheet fields and
 * the following flag are shared with the observer and listener classes in this package, which
 * read, dismiss or update them.
 */
package com.melnevex.garvato.helper

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.home.model.FeedReportBodyModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.adapter.ReportAdapter
import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import okhttp3.Response
import com.melnevex.garvato.flow.userprofile.model.UserReportBody
import unnamed.FollowingStateListener
import unnamed.UserProfileListener
import com.melnevex.garvato.extension.requestWriteMediaPermissions

/**
 * mContext inflates every layout and hosts every dialog. The bitmap overload of
 * showReportUserBottomSheet casts it to FragmentActivity, so any other kind of context fails there
 * with a ClassCastException.
 */
class ReportHelper(
        internal val mContext: Context,
        internal val mDispose: CompositeDisposable) {

    /**
     * An optional follow indicator owned by the caller. In owner mode, UserFollowingOnListener
     * hides it after a follow and UserFollowingOffListener shows it again after an unfollow.
     */
    internal var followView: TextView? = null
    internal var ownerMode: Boolean = false

    /**
     * Replaced with a new dialog each time showUserBottomSheet runs, so observers that dismiss it
     * always reach the sheet built most recently.
     */
    internal var userBottomSheet = BottomSheetDialog(mContext, R.style.reportDialog)
    /**
     * Also replaced on each report sheet call; ReportPostObserver and closeBottomSheet dismiss
     * whichever report sheet is current.
     */
    internal var reportBottomSheet = BottomSheetDialog(mContext, R.style.reportDialog)

    /**
     * Whether the viewed user is currently followed. It is seeded from isUserFollowing, flipped by
     * the follow listeners on success, and read by the follow button to choose between follow and
     * unfollow.
     */
    internal var following: Boolean = true

    /**
     * Callbacks for the feed post report flow; ReportPostObserver calls onPostReported with the id
     * of the post that was reported.
     */
    interface ReportPostListener {
        fun onPostReported(postId: Int)

        fun onPostIsDeleted()
    }

    /**
     * Callbacks for the profile sheet. The last three have empty default bodies, so implementers
     * override only what they use. The sheet's show and dismiss listeners call onDialogShown and
     * onDialogDismissed.
     */
    interface ReportUserListener {
        fun onFollowingUser(userId: Int)
        fun onReportUser()
        fun onBanLiveClick(evidenceImageUrl: String) {}
        fun onDialogShown() {}
        fun onDialogDismissed() {}
    }

    /**
     * Dismisses both sheets. SendReportUserObserver calls it from the success dialog's confirm
     * button.
     */
    fun closeBottomSheet() {
        userBottomSheet.dismiss()
        reportBottomSheet.dismiss()
    }

    /**
     * Builder-style setter that returns this, so it can be chained with setIsOwnerDialog before a
     * sheet is shown.
     */
    fun setImgFollowView(mTxtFollow: TextView): ReportHelper {
        this.followView = mTxtFollow
        return this
    }

    fun setIsOwnerDialog(isOwner: Boolean): ReportHelper {
        this.ownerMode = isOwner
        return this
    }

    /**
     * Loads the report categories into the adapter and shows the progress bar from subscription
     * until the list arrives or the request fails. A failure only hides the bar and adds nothing
     * to the adapter.
     */
    private fun requestReportCategory(adapter: ReportAdapter, progressBar: ProgressBar) {
        val userContext = GarvaToApplication.instance.appContext.userContext
        userContext.getReportCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<ReportCategoryModel>> {
                    override fun onSubscribe(d: Disposable) {
                        mDispose.add(d)
                        progressBar.visibility = View.VISIBLE
                    }

                    override fun onNext(t: List<ReportCategoryModel>) {
                        adapter.addReportList(t)
                        progressBar.visibility = View.GONE
                    }

                    override fun onError(e: Throwable) {
                        progressBar.visibility = View.GONE
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Shows the post report sheet. The user picks a violation category, then ticks the checkbox to
     * reveal the reason field and the send button. Sending uploads the captured screenshot, after
     * which ReportFeedUploadListener posts the report.
     */
    fun showReportFeedBottomSheet(
            feedModel: FeedModelOld,
            captureImageBitmap: Bitmap,
            listener: ReportPostListener
    ) {
        val view = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.report_feed_post_bottom_sheet, null)
        // A fresh dialog per call, stored in the field so that ReportPostObserver dismisses this
        // sheet and not an older one.
        reportBottomSheet = BottomSheetDialog(mContext, R.style.reportDialog)

        reportBottomSheet.setContentView(view)
        val userProfileView = view.findViewById<ImageView>(R.id.img_user_profile)
        val imgClose = view.findViewById<ImageView>(R.id.img_close_report_user)
        val edt_report_reason = view.findViewById<EditText>(R.id.edt_report_reason)
        val recyclerReportView = view.findViewById<RecyclerView>(R.id.recycler_view_report_user)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val reportCheckbox = view.findViewById<CheckBox>(R.id.report_checkbox)
        val txtSendReport = view.findViewById<TextView>(R.id.txt_send_report_user)
        val txtConfirmReport = view.findViewById<TextView>(R.id.txt_confirm_report)

        // A mutable box, so the adapter callback can record the chosen type and the upload
        // listener can read it later. It starts at 0.
        val selectedViolationType = Ref.IntRef()

        ImageLoaderHelper.loadWithCircleCrop(mContext, userProfileView, feedModel.user?.profileImageUrl, R.drawable.no_user_image)


        recyclerReportView.setHasFixedSize(true)
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        recyclerReportView.layoutManager = layoutManager
        recyclerReportView.isNestedScrollingEnabled = false
        // Each category tap overwrites the stored type, so only the last tap before sending
        // counts.
        val adapter = ReportAdapter(mContext, object : ReportAdapter.ReportAdapterListener {
            override fun onReportClick(reportData: ReportCategoryModel) {
                // Enables the checkbox once a category has been chosen.
                reportCheckbox.isEnabled = true
                selectedViolationType.element = reportData.type
            }
        })
        requestReportCategory(adapter, progressBar)
        recyclerReportView.adapter = adapter

        imgClose.setOnClickListener { reportBottomSheet.dismiss() }
        // After setContentView, the dialog has wrapped the view in its own bottom sheet container,
        // so parent is that container and BottomSheetBehavior.from can find the behavior on it.
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // A peek height in pixels far larger than the content keeps the collapsed state showing
        // the whole sheet.
        behavior.peekHeight = 10000
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any drag is snapped back to collapsed; with the large peek height, this keeps
                // the sheet fully open instead of letting it be dragged away.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // Ticking the checkbox reveals the reason field and send button and rebinds the send
        // click. Unticking hides them with INVISIBLE, which keeps their space in the layout.
        reportCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                txtSendReport.visibility = View.VISIBLE
                edt_report_reason.visibility = View.VISIBLE
                txtSendReport.setOnClickListener {
                    // Each tap on send starts its own image upload and, when that finishes, its
                    // own report request.
                    uploadReportImage(captureImageBitmap,
                            ReportFeedUploadListener(edt_report_reason, selectedViolationType, this, feedModel, listener))
                }
            } else {
                edt_report_reason.visibility = View.INVISIBLE
                txtSendReport.visibility = View.INVISIBLE
            }
        }

        // The confirm button only unticks the checkbox, which hides the reason field and send
        // button through the checkbox listener above.
        txtConfirmReport.setOnClickListener {
            if (reportCheckbox.isChecked) {
                reportCheckbox.isChecked = false
            }
        }

        reportBottomSheet.show()
    }

    /**
     * Shows the user report sheet for an image URL that has already been uploaded. Unlike the post
     * flow, sending posts the report directly without another upload.
     */
    fun showReportUserBottomSheet(
            userModel: UserModel,
            captureImageUrl: String?,
            refIdCode: String,
            listener: ReportUserListener
    ) {
        val view = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.report_user_bottom_sheet, null)
        // Replaces the report sheet field, so closeBottomSheet and the close icon act on this
        // sheet.
        reportBottomSheet = BottomSheetDialog(mContext, R.style.reportDialog)

        reportBottomSheet.setContentView(view)
        val userProfileView = view.findViewById<ImageView>(R.id.img_user_profile)
        val imgClose = view.findViewById<ImageView>(R.id.img_close_report_user)
        val edt_report_reason = view.findViewById<EditText>(R.id.edt_report_reason)
        val recyclerReportView = view.findViewById<RecyclerView>(R.id.recycler_view_report_user)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val reportCheckbox = view.findViewById<CheckBox>(R.id.report_checkbox)
        val txtSendReport = view.findViewById<TextView>(R.id.txt_send_report_user)
        val txtConfirmReport = view.findViewById<TextView>(R.id.txt_confirm_report)

        // Starts at 0, which is the type sent if no category was tapped.
        val selectedViolationType = Ref.IntRef()

        ImageLoaderHelper.loadWithCircleCrop(mContext, userProfileView, userModel.profileImageUrl, R.drawable.no_user_image)

        recyclerReportView.setHasFixedSize(true)
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        recyclerReportView.layoutManager = layoutManager
        recyclerReportView.isNestedScrollingEnabled = false
        val adapter = ReportAdapter(mContext, object : ReportAdapter.ReportAdapterListener {
            override fun onReportClick(reportData: ReportCategoryModel) {
                reportCheckbox.isEnabled = true
                selectedViolationType.element = reportData.type
            }
        })
        requestReportCategory(adapter, progressBar)
        recyclerReportView.adapter = adapter

        imgClose.setOnClickListener { reportBottomSheet.dismiss() }
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.peekHeight = 10000
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // Same reveal and hide logic as the post sheet, but the send click builds and sends the
        // report itself.
        reportCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                txtSendReport.visibility = View.VISIBLE
                edt_report_reason.visibility = View.VISIBLE
                txtSendReport.setOnClickListener {
                    val text = edt_report_reason.text.toString()
                    // The FeedReportBodyModel only carries the fields into UserReportBody. A null
                    // image URL becomes an empty string here.
                    val reportModel = FeedReportBodyModel(selectedViolationType.element, text, captureImageUrl ?: "",
                            refIdCode)
                    val userContext = GarvaToApplication.instance.appContext.userContext
                    // The user id is sent in its string form. SendReportUserObserver shows the
                    // bare progress dialog on subscribe and closes the sheets when the reply
                    // arrives.
                    userContext.sendReportUser(userModel.userId.toString(), UserReportBody(reportModel.type, reportModel.comment, reportModel.imageUrl, reportModel.refIdCode))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SendReportUserObserver(this, SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE), listener))
                }
            } else {
                edt_report_reason.visibility = View.INVISIBLE
                txtSendReport.visibility = View.INVISIBLE
            }
        }

        // As in the post sheet, confirming only unticks the checkbox so that the send controls
        // hide.
        txtConfirmReport.setOnClickListener {
            if (reportCheckbox.isChecked) {
                reportCheckbox.isChecked = false
            }
        }
        reportBottomSheet.show()
    }

    /**
     * Shows a non-cancelable progress dialog and then saves the bitmap. The dialog is passed down
     * the chain and dismissed by ReportImageUploadSubscriber when the upload ends in either way.
     */
    internal fun uploadReportImage(bitmap: Bitmap?, listener: UploadFileListener) {
        val progressDialog = SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.progressHelper.setBarColor(ContextCompat.getColor(mContext, R.color.green_loading_progress_color))
        progressDialog.setTitleText(mContext.resources.getString(R.string.txt_wait_a_sec))
        progressDialog.setCancelable(false)
        progressDialog.show()
        saveImageToFile(bitmap, ReportImageSaveListener(this, listener, progressDialog))
    }

    /**
     * Writes the bitmap as a PNG into the app cache directory on the io scheduler and passes the
     * File, on the main thread, to ReportImageSaveObserver. A null bitmap starts nothing and calls
     * no listener.
     */
    private fun saveImageToFile(bitmap: Bitmap?, listener: ShareHelper.SaveImageListener?) {
        bitmap?.let {
            // write the captured image to a temporary file off the main thread
            Observable.fromCallable {
                // The millisecond timestamp keeps file names apart between reports.
                // ReportImageUploadSubscriber deletes the file after the upload.
                val file = File(mContext.cacheDir, "report" + System.currentTimeMillis() + ".png")
                // use closes the stream even if compress throws. PNG is lossless, so the quality
                // value 100 does not change the output.
                FileOutputStream(file).use { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) }
                file
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ReportImageSaveObserver(listener, this))
        }
    }

    /**
     * Internal so that UnfollowDialogCallback can call it. On success the listener updates the UI;
     * on failure an error dialog appears and the following flag is left unchanged.
     */
    internal fun unFollower(userId: Int, listener: FollowingStateListener?) {
        val userContext = GarvaToApplication.instance.appContext.userContext
        userContext.unfollowUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onSubscribe(d: Disposable) {
                        mDispose.add(d)
                    }

                    override fun onNext(response: Response) {
                        listener?.onRequestFollowingFinish()
                    }

                    override fun onError(e: Throwable) {
                        DialogHelper.showErrorDialog(mContext, e, null)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Follows the user. RequestFollowObserver logs the follow under trackName and then notifies
     * the listener.
     */
    private fun requestFollow(userId: Int, trackName: String, listener: FollowingStateListener?) {
        val userContext = GarvaToApplication.instance.appContext.userContext
        userContext.followUser(userId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestFollowObserver(this, SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE), userId, trackName, listener))
    }

    /**
     * Shows the profile sheet for userId. It loads the following state and the profile, then wires
     * up the follow and unfollow, chat, report and ban live actions.
     */
    fun showUserBottomSheet(
            userId: Int,
            captureImageBitmap: Bitmap,
            listener: ReportUserListener,
            frameImage: String?
    ) {
        // Filled once the profile loads. Listeners created earlier read it later, so they see null
        // until then.
        val userModel = Ref.ObjectRef<UserModel?>()

        val view = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.profile_bottom_sheet, null)
        // A new profile sheet per call, stored in the field so that ChatInfoObserver and
        // SendReportUserObserver dismiss this one.
        userBottomSheet = BottomSheetDialog(mContext, R.style.reportDialog)

        userBottomSheet.setContentView(view)

        // Both listener callbacks fire on every show and every dismiss, including dismissals from
        // the close icon, chat or ban actions.
        userBottomSheet.setOnShowListener { listener.onDialogShown() }
        userBottomSheet.setOnDismissListener { listener.onDialogDismissed() }

        val profileWithFrame = view.findViewById<ProfileWithFrameView>(R.id.img_user_profile)
        val txtUserName = view.findViewById<TextView>(R.id.txt_user_name)
        val txtUserDesc = view.findViewById<TextView>(R.id.txt_user_description)
        val txtAnswerCount = view.findViewById<TextView>(R.id.txt_answer_count)
        val txtLiveTime = view.findViewById<TextView>(R.id.txt_live_time)
        val txtFollowerCount = view.findViewById<TextView>(R.id.txt_follower_count)
        val groupReport = view.findViewById<LinearLayout>(R.id.group_report)
        val btnFollow = view.findViewById<TextView>(R.id.btn_follow)
        val btnChatNow = view.findViewById<TextView>(R.id.btn_chat_now)

        val imgClose = view.findViewById<ImageView>(R.id.img_close_report_user)
        val txtBanLive = view.findViewById<TextView>(R.id.txt_ban_live)


        // get user profile
        val onUserProfileListener = object : UserProfileListener {
            override fun onRequestUserProfileFinish(user: UserModel, isFollowing: Boolean) {
                // Stores the profile for the button handlers and for the follow listeners that
                // read followerCount and nickname.
                userModel.element = user
                profileWithFrame.setLiveProfile(user.profileImageUrl, frameImage)
                txtUserName.text = user.nickname

                // A null signature hides the description view rather than showing empty text.
                user.signature?.let {
                    txtUserDesc.text = user.signature
                } ?: run {
                    txtUserDesc.visibility = View.GONE
                }

                txtLiveTime.text = NumberFormatHelper.getDecimalFloat(2, user.rating)
                txtAnswerCount.text = NumberFormatHelper.getNumberWithComma(user.answerCount)
                txtFollowerCount.text = NumberFormatHelper.getNumberWithComma(user.followerCount)

                // The button text and the following flag come from the value stored by the request
                // chain, so the button handler and later toggles start in step.
                if (isFollowing) {
                    btnFollow.text = mContext.resources.getString(R.string.unfollow)
                    following = true
                } else {
                    btnFollow.text = mContext.resources.getString(R.string.common_follow_button)
                    following = false
                }

                // Report is bound only after the profile loads, because the upload listener needs
                // the loaded UserModel to open the user report sheet.
                groupReport.setOnClickListener {
                    uploadReportImage(captureImageBitmap,
                            ReportUserProfileUploadListener(this@ReportHelper, user, listener))
                }
            }
        }

        val userContext = GarvaToApplication.instance.appContext.userContext

        // The follow state is fetched first and stored in following on the io thread. flatMap then
        // requests the profile, so the flag is already set when onNext reads it.
        userContext.isUserFollowing(userId)
                .subscribeOn(Schedulers.io())
                .flatMap { isFollowing ->
                    following = isFollowing.isFollowing
                    userContext.getUserProfile(userId)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UserModel> {
                    override fun onError(e: Throwable) {
                        DialogHelper.showErrorDialog(mContext, e, null)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mDispose.add(d)
                    }

                    override fun onNext(user: UserModel) {
                        onUserProfileListener.onRequestUserProfileFinish(user, following)

                    }

                    override fun onComplete() {

                    }
                })

        profileWithFrame.setOnClickListener {
            // Dismisses only once a profile has loaded; taps before that do nothing.
            userModel.element?.let { userBottomSheet.dismiss() }
        }

        imgClose.setOnClickListener { userBottomSheet.dismiss() }

        btnFollow.setOnClickListener {
            // The following flag decides the action. Each listener flips it only on success, so a
            // failed request keeps the current button state.
            if (following) {
                unFollower(userId, UserFollowingOffListener(this, txtFollowerCount, userModel, btnFollow))
            } else {
                // The tracked name falls back to an empty string when the profile has not loaded
                // yet.
                requestFollow(userId, userModel.element?.nickname ?: "",
                        UserFollowingOnListener(this, txtFollowerCount, userModel, btnFollow, listener, userId))
            }
        }

        btnChatNow.setOnClickListener {
            // Each tap sends a new chat-info request; ChatInfoObserver opens the chat and closes
            // this sheet.
            GarvaToApplication.instance.appContext.userContext.getChatInfo(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ChatInfoObserver(this, userModel))
        }

        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.peekHeight = 10000
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

        // Ban live visibility depends on the environment. In DEV, admins and global testers see
        // it; elsewhere only admins do. With no active user, the view keeps the visibility set in
        // its layout.
        val activeUser = GarvaToApplication.activeUser.user
        val devEnvironment = GarvaToApplication.instance.appContext.getDevEnvironment(UrlProviderType.ALL)
        if (activeUser != null) {
            if (devEnvironment == DevEnvironment.DEV) {
                if (activeUser.isAdmin || activeUser.isGlobalTester) {
                    txtBanLive.visibility = View.VISIBLE
                } else {
                    txtBanLive.visibility = View.GONE
                }
            } else {
                if (activeUser.isAdmin) {
                    txtBanLive.visibility = View.VISIBLE
                } else {
                    txtBanLive.visibility = View.GONE
                }
            }
        }

        // Closes the profile sheet first, then uploads the screenshot as evidence;
        // BanLiveUploadListener passes the resulting URL to onBanLiveClick.
        txtBanLive.setOnClickListener {
            userBottomSheet.dismiss()
            uploadReportImage(captureImageBitmap, BanLiveUploadListener(listener))
        }
        // Adds the callback after the views are wired up. As in the report sheets, it snaps any
        // drag back to collapsed.
        behavior.addBottomSheetCallback(bottomSheetCallback)

        // check own user
        val currentUser = GarvaToApplication.activeUser.user
        // The sheet is shown to a signed-out viewer or for another user's id. For one's own id it
        // stays hidden, although the profile request above has already started.
        if (currentUser == null || userId != currentUser.userId) {
            userBottomSheet.show()
        }

    }

    /**
     * Bitmap overload: requests media write permission and then uploads the screenshot.
     * ReportUserUploadListener opens the URL-based overload with the result. If permission is
     * denied, nothing happens.
     */
    fun showReportUserBottomSheet(
            userModel: UserModel,
            captureImageBitmap: Bitmap,
            refIdCode: String,
            listener: ReportUserListener
    ) {
        // get permission access storage files
        val rxPermission = RxPermissions(mContext as FragmentActivity)
        rxPermission.requestWriteMediaPermissions().subscribe { granted ->
            if (granted) {
                uploadReportImage(captureImageBitmap, ReportUserUploadListener(this, userModel, listener))
            }
        }.isDisposed
    }
}
