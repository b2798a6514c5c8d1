/*
 * Player toolbar view that inflates its layout and wires the back, menu, more and snapshot
 * buttons. Each of those clicks is forwarded to the MediaToolbarImpl set through setMediaControl.
 * Follow-button taps go separately to the MediaToolbarListener. setUseInfo fills in the uploader's
 * name, view count, avatar and badge from a replay model, and shows or hides the follow button.
 * Until the handlers are set, clicks do nothing, because every forward is a null-safe call.
 */
package com.melnevex.garvato.custom.playback.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.VerifiedBadgeView
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class MediaToolbar : FrameLayout, View.OnClickListener {

    private lateinit var mSnapshotBtn: ImageView
    private lateinit var mBackBtn: ImageView
    private lateinit var mMenuBtn: ImageView
    private lateinit var mMoreBtn: ImageView
    private lateinit var mTxtUserName: TextView
    private lateinit var mVerifiedBadgeView : VerifiedBadgeView
    private lateinit var mBtnFollowUser: LinearLayout
    private lateinit var mGroupUserInfo: LinearLayout
    private lateinit var mTxtViewCount: TextView
    private lateinit var mImgUserProfile: ImageView

    /**
     * Receives the four toolbar button clicks. It stays null until setMediaControl is called.
     */
    private var mMediaControl: MediaToolbarImpl? = null
    /**
     * Receives follow-button taps. It is internal, so code in the same module can also set it
     * directly.
     */
    internal var mMediaToolbarListener: MediaToolbarListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    /**
     * Every constructor calls this. Each lateinit view is assigned here, so any other method that
     * runs first would throw. The user-info group starts visible and the follow button starts
     * hidden.
     */
    fun initView(context: Context) {
        inflate(context, R.layout.biz_video_media_toolbar, this)
        mGroupUserInfo = findViewById(R.id.group_user_info)
        mImgUserProfile = findViewById(R.id.img_user_profile)
        mTxtViewCount = findViewById(R.id.txt_view_count)
        mBtnFollowUser = findViewById(R.id.btn_follow)
        mTxtUserName = findViewById(R.id.txt_name)
        mVerifiedBadgeView = findViewById(R.id.verified_badge_view)
        mMenuBtn = findViewById(R.id.img_menu)
        mMoreBtn = findViewById(R.id.menu_more)
        mBackBtn = findViewById(R.id.back_pl)
        mSnapshotBtn = findViewById(R.id.snapshoot)
        mMenuBtn.setOnClickListener(this)
        mMoreBtn.setOnClickListener(this)
        mBackBtn.setOnClickListener(this)
        mSnapshotBtn.setOnClickListener(this)
        mGroupUserInfo.visibility = View.VISIBLE
        mBtnFollowUser.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the group's layout space, so the surrounding views do not shift. The other
     * buttons are not touched.
     */
    fun hideAllToolbarExceptExitIcon () {
        mGroupUserInfo.visibility = View.INVISIBLE
    }

    /**
     * Dispatch is by view id. Ids other than these four, including the follow button, are ignored
     * here.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_pl -> mMediaControl?.onBack()
            R.id.img_menu -> mMediaControl?.onMenuClick()
            R.id.menu_more -> mMediaControl?.onMoreSetting()
            R.id.snapshoot -> mMediaControl?.onSnapshoot()
        }
    }
    interface MediaToolbarImpl {
        /**
         * 返回按钮
         */
        fun onBack()

        /**
         * menu按钮
         */
        fun onMenuClick()

        /**
         * 其他设置
         */
        fun onMoreSetting()

        /**
         * 截图按钮
         */
        fun onSnapshoot()
    }

    /**
     * true gives GONE, which removes the button from layout. false makes it VISIBLE.
     */
    fun setFollowButton (isHide : Boolean) {
        if (isHide) {
            mBtnFollowUser.visibility = View.GONE
        } else {
            mBtnFollowUser.visibility = View.VISIBLE
        }
    }

    fun setMediaControl(mediaControl: MediaToolbarImpl) {
        mMediaControl = mediaControl
    }

    fun setMediaToolbarListener(listener: MediaToolbarListener) {
        mMediaToolbarListener = listener
    }

    fun updateTitle (title : String) {

    }

    /**
     * If isFollowingModel is null, the follow button keeps its current visibility and gets no
     * click listener. Otherwise the button is hidden when isFollowing is true and shown when it is
     * false. Its click handler captures this isFollowingModel and user, so a later call replaces
     * the listener with the new values.
     */
    fun setUseInfo(liveReplayModel: LiveReplayModel, isFollowingModel: IsFollowingModel?, user: UserModel?) {
        mTxtUserName.text = liveReplayModel.user?.nickname
        mTxtViewCount.text = "${liveReplayModel.viewerCount}"
        ImageLoaderHelper.loadWithCircleCrop(context, mImgUserProfile, liveReplayModel.user?.profileImageUrl, R.drawable.no_user_image)
        mVerifiedBadgeView.setView(liveReplayModel.user?.verification)
        isFollowingModel?.let {
            setFollowButton(it.isFollowing)
            mBtnFollowUser.setOnClickListener {
                mMediaToolbarListener?.onFollowButtonClick(isFollowingModel,user)
            }
        }
    }

    interface MediaToolbarListener {
        fun onFollowButtonClick(isFollowingModel: IsFollowingModel, user: UserModel?)
    }
}
