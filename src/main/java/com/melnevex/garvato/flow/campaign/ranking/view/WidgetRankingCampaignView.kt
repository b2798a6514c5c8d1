/*
 * Renders a campaign card: a cover image, up to three ranked user avatars with frames, and either
 * a status label or a countdown. Callers set the Glide request manager and parent lifecycle first.
 * They then bind through one of the setCampaignInfo or setSmallCampaignInfo overloads. Each
 * overload passes the rankings to setUserImage, and the full-card overloads also call
 * setCampaignStatus and then start or stop the countdown. The countdown's finish callback calls
 * setCampaignStatus with EXPIRE, so a running card takes its ended look without a rebind, while
 * spacer widths between podium groups come from frame images scaled past their group, computed at
 * once or after the next layout.
 */
package com.melnevex.garvato.flow.campaign.ranking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.bumptech.glide.RequestManager
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.WidgetRankingCampaignViewBinding
import com.melnevex.garvato.flow.campaign.ranking.listener.CountDownViewListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.fortune.widget.model.WidgetCampaignItemModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.CampaignStatus
import java.util.Date

/**
 * Implements LifecycleObserver, but lifecycle handling is passed to the countdown through
 * setParentLifecycle; every child view is reached through binding.
 */
class WidgetRankingCampaignView : LinearLayout, LifecycleObserver {

    /**
     * Only setPageForTest writes this and only setSmallCampaignInfoForTest reads it, so the title
     * shows 0 unless setPageForTest ran first.
     */
    private var page = 0
    /**
     * Inflated on first access with attachToRoot true, so the layout is added as children of this
     * LinearLayout. Every constructor touches it, so inflation happens during construction rather
     * than on the first bind.
     */
    private val binding by lazy { WidgetRankingCampaignViewBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Each constructor switches the countdown to its small type right after inflation; a new
     * constructor must do the same or the countdown keeps its default type.
     */
    constructor(context: Context) : super(context) {
        binding.countdownView.setSmallViewType()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        binding.countdownView.setSmallViewType()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        binding.countdownView.setSmallViewType()
    }

    /**
     * Read at call time by every Glide-based load below, so a bind made before
     * setGlideRequestManager passes null to ImageLoaderHelper.
     */
    private var glideRequestManager: RequestManager? = null

    /**
     * Maps a status to the label, the countdown visibility and the grayscale state. Only PLAYING
     * leaves the countdown time in place, which lets setCampaignInfo start it afterwards.
     * IS_COMING and EXPIRE hide and clear the countdown, and the else branch, which also takes
     * null, shows a cleared countdown with no label.
     */
    private fun setCampaignStatus(campaignStatus: CampaignStatus?) {
        when (campaignStatus) {
            CampaignStatus.IS_COMING -> {
                setGrayScale(false)
                binding.txtCampaignStatus.visibility = View.VISIBLE
                binding.txtCampaignStatus.text = context.resources.getString(R.string.campaign_is_coming)
                binding.countdownView.visibility = View.GONE
                binding.countdownView.clearTime()
            }
            CampaignStatus.PLAYING -> {
                setGrayScale(false)
                binding.txtCampaignStatus.visibility = View.GONE
                binding.countdownView.visibility = View.VISIBLE
            }
            // Also reached from each countdown finish callback, so a card switches to the end
            // label and grayscale in place when its time runs out.
            CampaignStatus.EXPIRE -> {
                setGrayScale(true)
                binding.txtCampaignStatus.visibility = View.VISIBLE
                binding.txtCampaignStatus.text = context.resources.getString(R.string.campaign_end)
                binding.countdownView.visibility = View.GONE
                binding.countdownView.clearTime()
            }
            else -> {
                setGrayScale(false)
                binding.txtCampaignStatus.visibility = View.GONE
                binding.countdownView.visibility = View.VISIBLE
                binding.countdownView.clearTime()
            }
        }
    }

    /**
     * true applies grayscale to the cover and to the oval, crown and avatar images of all three
     * podium groups, and false clears that same set. Every non-EXPIRE status therefore undoes
     * whatever an earlier EXPIRE applied.
     */
    private fun setGrayScale(isEnable: Boolean) {
        if(isEnable){
            ImageLoaderHelper.setGrayscale(binding.imgCampaignCover, 0f)
            ImageLoaderHelper.setGrayscale(binding.imgCampaignCover, 0f)
            ImageLoaderHelper.setGrayscale(binding.imgUserBgOvalOne, 0f)
            ImageLoaderHelper.setGrayscale(binding.imgUserCrownOne, 0f)
            ImageLoaderHelper.setGrayscale(binding.imgUserRankOne, 0f)
            ImageLoaderHelper.setGrayscale(binding.imgUserBgOvalTwo, 0f)
            ImageLoaderHelper.setGrayscale(binding.imgUserCrownTwo, 0f)
            ImageLoaderHelper.setGrayscale(binding.imgUserRankTwo, 0f)
            ImageLoaderHelper.setGrayscale(binding.imgUserBgOvalThree, 0f)
            ImageLoaderHelper.setGrayscale(binding.imgUserCrownThree, 0f)
            ImageLoaderHelper.setGrayscale(binding.imgUserRankThree, 0f)
        }else{
            ImageLoaderHelper.clearGrayscale(binding.imgCampaignCover)
            ImageLoaderHelper.clearGrayscale(binding.imgUserBgOvalOne)
            ImageLoaderHelper.clearGrayscale(binding.imgUserCrownOne)
            ImageLoaderHelper.clearGrayscale(binding.imgUserRankOne)
            ImageLoaderHelper.clearGrayscale(binding.imgUserBgOvalTwo)
            ImageLoaderHelper.clearGrayscale(binding.imgUserCrownTwo)
            ImageLoaderHelper.clearGrayscale(binding.imgUserRankTwo)
            ImageLoaderHelper.clearGrayscale(binding.imgUserBgOvalThree)
            ImageLoaderHelper.clearGrayscale(binding.imgUserCrownThree)
            ImageLoaderHelper.clearGrayscale(binding.imgUserRankThree)
        }
    }


    /**
     * Shows one podium group per ranking entry: group one needs at least one entry, group two with
     * space1 at least two, and group three with space2 at least three. A null or empty list hides
     * all three groups and both spacers, and entries past the third are ignored.
     */
    private fun setUserImage(top3Rankings: List<CampaignUserRankingModel>?) {
        if(top3Rankings?.isNotEmpty() == true){
            binding.apply {
                // A missing user model or frame gives a null URL, which is handed to
                // ImageLoaderHelper as is; the avatar call also passes no_user_image as its
                // fallback.
                ImageLoaderHelper.loadWithCircleCrop(
                    glideRequestManager, imgUserRankOne, top3Rankings[0].userRankingModel?.profileImageUrl, R.drawable.no_user_image
                )
                ImageLoaderHelper.load(context, imgUserRankOneFrame, top3Rankings[0].userRankingModel?.frame?.imageUrl)
                // Spacer takes half of the overflow of the scaled frame beyond the group width
                if (ViewCompat.isLaidOut(groupUserOne) && !groupUserOne.isLayoutRequested) {
                    // Worked example: a 100px frame at scaleX 1.2 is 120px wide, and with a 100px
                    // group the overflow is 20, so space1 gets 10px; toInt truncates the halved
                    // float.
                    imgUserRankOneFrame.width.toFloat().times(imgUserRankOneFrame.scaleX).minus(groupUserOne.measuredWidth).also {
                        space1.updateLayoutParams<MarginLayoutParams> {
                            width = it.div(2).toInt()
                        }
                    }
                } else {
                    // One-shot listener: it removes itself on the first callback so later layout
                    // passes do not keep rewriting the spacer, and v.measuredWidth is
                    // groupUserOne's width at that moment.
                    groupUserOne.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            v.removeOnLayoutChangeListener(this)
                            imgUserRankOneFrame.width.toFloat().times(imgUserRankOneFrame.scaleX).minus(v.measuredWidth).also {
                                space1.updateLayoutParams<MarginLayoutParams> {
                                    width = it.div(2).toInt()
                                }
                            }
                        }
                    })
                }
                this@WidgetRankingCampaignView.binding.groupUserOne.visibility = View.VISIBLE
            }
        }else{
            binding.apply { groupUserOne.visibility = View.GONE }
        }

        // size ?: 0 turns a null list into 0, so the comparison is false and group two is hidden.
        if(top3Rankings?.size ?: 0 >= 2){
            binding.apply {
                val scaleX = imgUserRankOneFrame.scaleX
                val scaleY = imgUserRankOneFrame.scaleY
                imgUserRankOneFrame.measure(
                    View.MeasureSpec.makeMeasureSpec(imgUserRankOneFrame.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(imgUserRankOneFrame.height, View.MeasureSpec.EXACTLY)
                )
                val frameSize = imgUserRankOneFrame.measuredWidth.times(scaleX).toInt() to imgUserRankOneFrame.measuredHeight.times(scaleY).toInt()
                val originalOffset = groupUserOne.width
                val correctOffset = frameSize.first
                val offsetDiff = Math.abs(correctOffset - originalOffset).div(2)
                ImageLoaderHelper.loadWithCircleCrop(
                    glideRequestManager, imgUserRankTwo, top3Rankings?.get(1)?.userRankingModel?.profileImageUrl, R.drawable.no_user_image
                )
                ImageLoaderHelper.load(context, imgUserRankTwoFrame, top3Rankings?.get(1)?.userRankingModel?.frame?.imageUrl)


                // Group two sets both spacers from its own overflow, so space1 is written by
                // groups one and two and space2 by groups two and three. Whichever write runs last
                // decides the final width.
                if (ViewCompat.isLaidOut(groupUserTwo) && !groupUserTwo.isLayoutRequested) {
                    imgUserRankTwoFrame.width.toFloat().times(imgUserRankOneFrame.scaleX).minus(groupUserTwo.measuredWidth).also {
                        space1.updateLayoutParams<MarginLayoutParams> {
                            width = it.div(2).toInt()
                        }
                        space2.updateLayoutParams<MarginLayoutParams> {
                            width = it.div(2).toInt()
                        }
                    }
                } else {
                    // Detaches after one call like group one's listener; when several groups wait
                    // for layout, the listener that runs last sets the widths of the shared
                    // spacers.
                    groupUserTwo.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            v.removeOnLayoutChangeListener(this)
                            imgUserRankTwoFrame.width.toFloat().times(imgUserRankOneFrame.scaleX).minus(v.measuredWidth).also {
                                space1.updateLayoutParams<MarginLayoutParams> {
                                    width = it.div(2).toInt()
                                }
                                space2.updateLayoutParams<MarginLayoutParams> {
                                    width = it.div(2).toInt()
                                }
                            }
                        }
                    })
                }
                // space1 is shown only together with group two, so with a single ranking no gap is
                // kept next to group one.
                groupUserTwo.visibility = View.VISIBLE
                space1.visibility = View.VISIBLE
            }
        }else{
            binding.groupUserTwo.visibility = View.GONE
            binding.space1.visibility = View.GONE
        }

        if(top3Rankings?.size ?: 0 >= 3){
            binding.apply {
                ImageLoaderHelper.loadWithCircleCrop( glideRequestManager, imgUserRankThree, top3Rankings?.get(2)?.userRankingModel?.profileImageUrl, R.drawable.no_user_image )
                ImageLoaderHelper.load(context, imgUserRankThreeFrame, top3Rankings?.get(2)?.userRankingModel?.frame?.imageUrl)
                // Overwrites space2 with group three's overflow; when both groups are already laid
                // out this runs after group two's write, so group three's value is kept.
                if (ViewCompat.isLaidOut(groupUserThree) && !groupUserThree.isLayoutRequested) {
                    imgUserRankThreeFrame.width.toFloat().times(imgUserRankOneFrame.scaleX).minus(groupUserThree.measuredWidth).also {
                        space2.updateLayoutParams<MarginLayoutParams> {
                            width = it.div(2).toInt()
                        }
                    }
                } else {
                    groupUserThree.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            v.removeOnLayoutChangeListener(this)
                            imgUserRankThreeFrame.width.toFloat().times(imgUserRankOneFrame.scaleX).minus(v.measuredWidth).also {
                                space2.updateLayoutParams<MarginLayoutParams> {
                                    width = it.div(2).toInt()
                                }
                            }
                        }
                    })
                }
                groupUserThree.visibility = View.VISIBLE
                space2.visibility = View.VISIBLE
            }
        }else{
            binding.groupUserThree.visibility = View.GONE
            binding.space2.visibility = View.GONE
        }

    }

    /**
     * Loads coverImageUrl, while setCampaignInfo(CampaignInfoModel) loads bannerImageUrl into the
     * same image view, so the later of the two calls decides what is shown.
     */
    fun setCampaignCover(campaignInfoModel: CampaignInfoModel) {
        binding.apply {
            ImageLoaderHelper.load(glideRequestManager, imgCampaignCover, campaignInfoModel.coverImageUrl, R.drawable.img_a_duang_placeholder_2)
        }
    }

    /**
     * Status is applied before the countdown is started or stopped, so for any non-PLAYING status
     * the countdown time is cleared before stop is called. The finish listener turns the card to
     * EXPIRE without fetching any data.
     */
    fun setCampaignInfo(campaignInfoModel: CampaignInfoModel) {
        binding.apply {
            ImageLoaderHelper.load(glideRequestManager, imgCampaignCover, campaignInfoModel.bannerImageUrl, R.drawable.img_a_duang_placeholder_2)
            setUserImage(campaignInfoModel.top3Rankings)
            setCampaignStatus(campaignInfoModel.getCampaignStatus())
            if (campaignInfoModel.getCampaignStatus() == CampaignStatus.PLAYING) {
                countdownView.start(campaignInfoModel.endDate, object : CountDownViewListener {
                    override fun onCountDownFinish() {
                        setCampaignStatus(CampaignStatus.EXPIRE)
                    }
                })
            } else {
                countdownView.stop()
            }
        }
    }

    /**
     * Same flow as the CampaignInfoModel overload, but it reads imageUrl and campaignStatus
     * directly. A null status goes to setCampaignStatus's else branch, and then the countdown is
     * stopped.
     */
    fun setCampaignInfo(campaignWidgetUiData: CampaignWidgetUiData) {
        binding.apply {
            ImageLoaderHelper.load(glideRequestManager, imgCampaignCover, campaignWidgetUiData.imageUrl, R.drawable.img_a_duang_placeholder_2)
            setUserImage(campaignWidgetUiData.top3Rankings)
            setCampaignStatus(campaignWidgetUiData.campaignStatus)
            if (campaignWidgetUiData.campaignStatus == CampaignStatus.PLAYING) {
                countdownView.start(campaignWidgetUiData.endDate, object : CountDownViewListener{
                    override fun onCountDownFinish() {
                        setCampaignStatus(CampaignStatus.EXPIRE)
                    }
                })
            } else {
                countdownView.stop()
            }
        }
    }

    /**
     * Same flow again for WidgetCampaignItemModel; each of the three overloads calls start with
     * its own endDate only when the status is PLAYING.
     */
    fun setCampaignInfo(campaignInfoModel: WidgetCampaignItemModel) {
        binding.apply {
            ImageLoaderHelper.load(glideRequestManager, imgCampaignCover, campaignInfoModel.imageUrl, R.drawable.img_a_duang_placeholder_2)
            setUserImage(campaignInfoModel.top3Rankings)
            setCampaignStatus(campaignInfoModel.campaignStatus)
            if (campaignInfoModel.campaignStatus == CampaignStatus.PLAYING) {
                countdownView.start(campaignInfoModel.endDate, object : CountDownViewListener{
                    override fun onCountDownFinish() {
                        setCampaignStatus(CampaignStatus.EXPIRE)
                    }
                })
            } else {
                countdownView.stop()
            }
        }
    }

    /**
     * Loads fixed drawables instead of URLs and works out the status from the two dates. A
     * positive calculateTimeLeftInSec(startDate) gives IS_COMING whatever endDate is; otherwise a
     * positive value for endDate gives PLAYING, and otherwise EXPIRE. Example: 0 for startDate and
     * 120 for endDate gives PLAYING and a countdown toward endDate.
     */
    fun setCampaignInfoForTest(startDate: Date, endDate: Date) {
        binding.apply {
            ImageLoaderHelper.load(glideRequestManager, imgCampaignCover, R.drawable.ic_chinese_stick_bg)
            ImageLoaderHelper.load(glideRequestManager, imgUserRankOne, R.drawable.no_user_image)
            ImageLoaderHelper.load(glideRequestManager, imgUserRankTwo, R.drawable.no_user_image)
            ImageLoaderHelper.load(glideRequestManager, imgUserRankThree, R.drawable.no_user_image)


            setCampaignStatus( when {
                DateTimeHelper.calculateTimeLeftInSec(startDate) > 0 -> CampaignStatus.IS_COMING
                DateTimeHelper.calculateTimeLeftInSec(endDate) > 0 -> CampaignStatus.PLAYING
                else -> CampaignStatus.EXPIRE
            })
            val campaignStatus = when {
                DateTimeHelper.calculateTimeLeftInSec(startDate) > 0 -> CampaignStatus.IS_COMING
                DateTimeHelper.calculateTimeLeftInSec(endDate) > 0 -> CampaignStatus.PLAYING
                else -> CampaignStatus.EXPIRE
            }
            // Only PLAYING starts the countdown, and its finish callback applies EXPIRE just as in
            // the setCampaignInfo overloads.
            if (campaignStatus == CampaignStatus.PLAYING) {
                countdownView.start(endDate, object : CountDownViewListener{
                    override fun onCountDownFinish() {
                        setCampaignStatus(CampaignStatus.EXPIRE)
                    }
                })
            } else {
                countdownView.stop()
            }
        }
    }

    /**
     * Call this before any bind method; images that are already loaded are not reloaded when the
     * manager changes.
     */
    fun setGlideRequestManager(glide: RequestManager?) {
        this.glideRequestManager = glide
    }

    /**
     * Forwards to the countdown only; nothing else in this class uses the lifecycle.
     */
    fun setParentLifecycle(lifecycle: Lifecycle?) {
        binding.countdownView.setParentLifecycle(lifecycle)
    }

    /**
     * Stores the page for setSmallCampaignInfoForTest, shows it in txtPageNum and passes it to the
     * countdown. For example, position 3 later gives the title "Campaign 3 WOW!".
     */
    fun setPageForTest(position: Int) {
        this.page = position
        binding.txtPageNum.text = position.toString()
        binding.countdownView.setPage(position)
    }

    /**
     * Passed unchanged to the countdown; this class keeps no pin state of its own.
     */
    fun setIsPin(isPin: Boolean) {
        binding.countdownView.setIsPin(isPin)
    }

    /**
     * Hides the cover and page number and shows the title and next icon. It never calls
     * setUserImage, so group visibility and spacer widths keep whatever an earlier bind left.
     */
    fun setSmallCampaignInfoForTest() {
        binding.apply {
            imgCampaignCover.visibility = View.GONE
            ImageLoaderHelper.load(glideRequestManager, imgUserRankOne, R.drawable.no_user_image)
            ImageLoaderHelper.load(glideRequestManager, imgUserRankTwo, R.drawable.no_user_image)
            ImageLoaderHelper.load(glideRequestManager, imgUserRankThree, R.drawable.no_user_image)


            txtCampaignTitle.text = "Campaign $page WOW!"
            txtCampaignTitle.visibility = View.VISIBLE
            imgNextIcon.visibility = View.VISIBLE
            txtPageNum.visibility = View.GONE
        }
    }

    /**
     * Hides the cover and fills the podium through setUserImage. It never touches status,
     * grayscale or the countdown, so those keep their previous state unless stopCountDown is
     * called.
     */
    fun setSmallCampaignInfo(campaignInfoModel: WidgetCampaignItemModel) {
        binding.apply {
            imgCampaignCover.visibility = View.GONE
            setUserImage(campaignInfoModel.top3Rankings)


            // A null, empty or whitespace-only title falls back to the campaign_en string.
            txtCampaignTitle.text = if (campaignInfoModel.title.isNullOrBlank()) context.getString(R.string.campaign_en) else campaignInfoModel.title
            txtCampaignTitle.visibility = View.VISIBLE
            imgNextIcon.visibility = View.VISIBLE
            txtPageNum.visibility = View.GONE
        }
    }

    /**
     * Works like the WidgetCampaignItemModel overload, with the title check written as a negation;
     * both choose the fallback in the same cases.
     */
    fun setSmallCampaignInfo(campaignWidgetUiData: CampaignWidgetUiData) {
        binding.apply {
            imgCampaignCover.visibility = View.GONE
            setUserImage(campaignWidgetUiData.top3Rankings)


            txtCampaignTitle.text = if (!campaignWidgetUiData.title.isNullOrBlank()) campaignWidgetUiData.title else context.getString(R.string.campaign_en)
            txtCampaignTitle.visibility = View.VISIBLE
            imgNextIcon.visibility = View.VISIBLE
            txtPageNum.visibility = View.GONE
        }
    }

    /**
     * Stops the countdown without changing the status label, grayscale or visibility, which is
     * useful when a small bind has left a countdown running.
     */
    fun stopCountDown(){
        binding.apply {
            countdownView.stop()
        }
    }
}
