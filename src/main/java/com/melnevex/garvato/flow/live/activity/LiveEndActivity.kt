/*
 * Runs the screen shown after a live broadcast ends, built from the LiveModel passed in the
 * launching intent. bindView fills in the publisher's name, avatar, badge and blurred background,
 * hides the content behind a progress bar and sets up the recommendation list. onCreate starts two
 * background requests: whether the active user follows the publisher, and up to ten recommended
 * services from that publisher. The services reply reveals the content. The two nested observers
 * report follow or unfollow results, switching the follow button's text and background and keeping
 * followingModel's flag in step.
 */
package com.melnevex.garvato.flow.live.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.databinding.ActivityLiveEndBinding
import com.melnevex.garvato.dialog.NotificationRequireController
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.adapter.LiveRecommendServiceAdapter
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.GravitySnapHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.NotificationRequireType
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.LazyThreadSafetyMode
import okhttp3.Response
import unnamed.AppUtils2
import unnamed.ClickDispatcher2
import unnamed.CloseClickListener
import unnamed.CommonHelpers
import unnamed.SwitchingCallbackListener

class LiveEndActivity() : GarvatoActivityV2(), LiveRecommendServiceAdapter.LiveRecommendServiceListener {

    /**
     * Inflated on first access without synchronization, so it must only be touched from the main
     * thread; getLayout returning binding.root is what hands this view tree to the base class.
     */
    val binding:ActivityLiveEndBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityLiveEndBinding.inflate(layoutInflater) }

    /**
     * Stays null when liveModel is null, because bindView only creates it inside the liveModel
     * block.
     */
    var recommendAdapter:LiveRecommendServiceAdapter? = null
    var liveModel: LiveModel? = null
    /**
     * Holds the last follow-check result; the follow and unfollow observers flip its isFollowing
     * flag, but only if the check has already succeeded.
     */
    var followingModel: IsFollowingModel?= null
    /**
     * Set from the same liveUserModel in both onCreate and bindView, so the order of those two
     * calls does not change its value; falls back to NO_USER_ID (0) when the model or its userId
     * is null.
     */
    var publisherId:Int = NO_USER_ID

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar? = null

    override fun attachObserver() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            // Read before super.onCreate so the model is already set if the base class's onCreate
            // uses it.
            liveModel = it.getParcelableExtra("live_model")
        }
        super.onCreate(savedInstanceState)

        liveModel?.let {
            publisherId = it.liveUserModel?.userId ?: NO_USER_ID
            // When the user id is missing, this request and the services request below are still
            // sent, using publisherId 0.
            GarvaToApplication.getUserContext().isUserFollowing(publisherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :Observer<IsFollowingModel>{
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable){
                        // Added to the inherited disposable container so this subscription can be
                        // disposed together with the activity's other ones.
                        disposable.add(d)

                    }
                    override fun onNext(isFollowingModel: IsFollowingModel) {
                        followingModel = isFollowingModel
                        // Only the text and background change here; the button's visibility set in
                        // bindView is left alone.
                        if (isFollowingModel.isFollowing){
                            binding.txtFollowPublisher.text = getString(R.string.following)
                            binding.txtFollowPublisher.background = ContextCompat.getDrawable(
                                this@LiveEndActivity,
                                R.drawable.bg_gray_rounded_with_border
                            )
                        }else{
                            binding.txtFollowPublisher.text = getString(R.string.follow)
                            binding.txtFollowPublisher.background = ContextCompat.getDrawable(
                                this@LiveEndActivity,
                                R.drawable.bg_maincolor_rounded_corners_5dp
                            )
                        }
                    }

                    // Failures are ignored, so the button keeps its layout-defined look and
                    // followingModel stays null.
                    override fun onError(e: Throwable) {
                    }

                })
            GarvaToApplication.instance.appContext.userContext
                .getUserServices(publisherId,
                    ServicesSort.RECOMMENDED.toString(),0,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<ServicesModel>> {
                    override fun onError(e: Throwable) {
                        // Content is revealed even on failure, so the progress bar never spins
                        // forever; the recommendation list simply stays empty.
                        setContentVisible(true)
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    // Requested as page offset 0 with size 10 in RECOMMENDED order.
                    override fun onNext(servicesModelList: List<ServicesModel>) {
                        // This runs before the empty check on purpose: setContentVisible(true)
                        // makes serviceLayout VISIBLE, and the empty branch then overrides it.
                        setContentVisible(true)
                        if (servicesModelList.isNotEmpty()) {
                            recommendAdapter?.addServiceList(servicesModelList)
                        } else {
                            // INVISIBLE rather than GONE keeps the section's space in the layout.
                            binding.serviceLayout.visibility = View.INVISIBLE
                            val params : ConstraintLayout.LayoutParams =
                                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
                            params.bottomToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            params.topToBottom = binding.btnClose.id
                        }
                    }

                    override fun onComplete() {

                    }
                })
        }

        NotificationRequireController()
            .checkNotificationSetting(this, NotificationRequireType.LIVE)

        // Switches to edge-to-edge drawing: content extends under the now transparent status and
        // navigation bars, and the insets listener on the root handles the resulting insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SwitchingCallbackListener(this, 12))
    }

    override fun bindView() {
        // Content starts hidden behind the progress bar until the services request answers in
        // onNext or onError.
        setContentVisible(false)

        liveModel?.let { liveModel->
            val activeUserId =
                GarvaToApplication.getActiveUser().user?.userId

            val liveUserModel = liveModel.liveUserModel
            publisherId = liveUserModel?.userId ?: NO_USER_ID
            // A publisher viewing their own ended broadcast sees no end description and no follow
            // button.
            if (activeUserId == publisherId) {
                binding.txtEndLiveDescription.visibility = View.GONE
                binding.txtFollowPublisher.visibility = View.GONE
            }

            binding.txtPublisherName.text = liveUserModel?.nickname

            ImageLoaderHelper.loadWithCircleCrop(
                this,
                binding.imgPublisherProfile,
                liveUserModel?.profileImageUrl,
                R.drawable.no_user_image
            )

            binding.txtFollowPublisher.setOnClickListener(
                ClickDispatcher2(12, this, liveModel)
            )

            binding.verifyBadgeView.setView(liveUserModel?.verification)

            // Same value as liveUserModel?.profileImageUrl above, read again through the property.
            val profileUrl = this.liveModel?.liveUserModel?.profileImageUrl

            // isEmpty is true for both null and "", so either case uses the default blurred
            // drawable.
            if (TextUtils.isEmpty(profileUrl)) {
                ImageLoaderHelper.loadWithTransitionAndTransformation(
                    this,
                    binding.imgBgProfileBlur,
                    R.drawable.bg_defaul_blur,
                    MultiTransformation(
                        BlurTransformation(25,3 ),
                        CenterCrop()
                    )
                )
            } else {
                // While the profile image loads, black is shown behind it. Both branches apply a
                // blur of radius 25 on an image downsampled by 3, followed by a center crop.
                ImageLoaderHelper.loadWithTransitionAndTransformation(
                    this,
                    binding.imgBgProfileBlur,
                    profileUrl,
                    R.color.black,
                    MultiTransformation(
                        BlurTransformation(25,3 ),
                        CenterCrop()
                    )
                )
            }
            //Recommend Service
            recommendAdapter = LiveRecommendServiceAdapter(this,this)
            // A horizontal list that is not reversed; the snap helper below aligns the items to
            // its start edge after scrolling.
            val layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = recommendAdapter


            val helper = GravitySnapHelper(Gravity.START)
            helper.attachToRecyclerView(binding.recyclerView)
        }

        binding.btnClose.setOnClickListener(CloseClickListener(this, 2))
    }

    /**
     * A single flag drives all three views: true shows the stats group and services layout and
     * hides the spinner; false does the reverse.
     */
    fun setContentVisible(visible:Boolean){
        binding.groupStatLive.visibility =  if(visible) View.VISIBLE else View.GONE
        binding.serviceLayout.visibility =  if(visible) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if(visible) View.GONE else View.VISIBLE
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, passing the AppWatcher singleton along with state
        // 8.
        AppUtils2.setWatchState(8, null, AppWatcher.getInstance())
    }

    /**
     * Drives the follow button through a follow request; it holds the activity directly and adds
     * its subscription to the activity's disposable container.
     */
    class RequestFollowObserver(private val activity : LiveEndActivity) : Observer<Response> {
        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
            activity.binding.progressBarFollow.visibility = View.VISIBLE
            // The text is cleared so only the spinner shows on the button while the request runs.
            activity.binding.txtFollowPublisher.text = ""
        }

        override fun onNext(response: Response) {
            // If followingModel is still null because the follow check failed or has not returned,
            // only the button is updated.
            activity.followingModel?.isFollowing = true
            activity.binding.progressBarFollow.visibility = View.GONE
            activity.binding.txtFollowPublisher.text = activity.getString(R.string.following)
            activity.binding.txtFollowPublisher
                .background = ContextCompat.getDrawable(activity,R.drawable.bg_gray_rounded_with_border)
        }

        /**
         * The text is restored to the not-following label; the background needs no reset because
         * onSubscribe did not change it.
         */
        override fun onError(e: Throwable) {
            DialogHelper.showErrorDialog(activity, e, null)
            activity.binding.progressBarFollow.visibility = View.GONE
            activity.binding.txtFollowPublisher.text = activity.getString(R.string.follow)
        }

    }

    /**
     * Mirror of RequestFollowObserver for unfollowing: success switches to the not-following look,
     * and failure restores the following label.
     */
    class RequestUnFollowObserver(private val activity : LiveEndActivity) : Observer<Response> {
        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
            activity.binding.progressBarFollow.visibility = View.VISIBLE
            activity.binding.txtFollowPublisher.text = ""
        }

        override fun onNext(response: Response) {
            activity.followingModel?.isFollowing = false
            activity.binding.progressBarFollow.visibility = View.GONE
            activity.binding.txtFollowPublisher.text = activity.getString(R.string.follow)
            activity.binding.txtFollowPublisher
                .background = ContextCompat.getDrawable(activity,R.drawable.bg_maincolor_rounded_corners_5dp)
        }

        override fun onError(e: Throwable) {
            DialogHelper.showErrorDialog(activity, e, null)
            activity.binding.progressBarFollow.visibility = View.GONE
            activity.binding.txtFollowPublisher.text = activity.getString(R.string.following)
        }
    }

    companion object {
        /**
         * Marks a missing publisher id; it is also the value actually sent to the server in that
         * case.
         */
        const val NO_USER_ID:Int = 0
    }

    /**
     * The profile screen is started first and the service detail second, so the detail lands on
     * top and going back from it shows the profile. Finishing removes this screen from the back
     * stack.
     */
    override fun onServiceClick(serviceModel: ServicesModel) {
        val intent = Intent(this, QaServiceDetailActivity::class.java)
        intent.putExtra("user_service_model", serviceModel)
        intent.putExtra("reference", "live")
        val profileIntent = Intent(this, UserProfileFeedActivity::class.java)
        profileIntent.putExtra("user_id", serviceModel.user?.userId)
        profileIntent.putExtra("user_nickname", serviceModel.user?.username)
        profileIntent.putExtra("DEFAULT_TAB", TabMenuProfileType.SERVICE)
        startActivity(profileIntent)
        startActivity(intent)
        finish()
    }
}
