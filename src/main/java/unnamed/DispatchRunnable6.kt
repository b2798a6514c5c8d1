/*
 * Runs one of many small deferred UI actions, each on a different screen, view or helper, when
 * posted to a handler or view. The constructor receives an untyped target and a task number, and
 * run() switches on that number and casts the target to the type that branch expects. A target of
 * the wrong type makes the cast throw ClassCastException, and a number with no branch does
 * nothing. The branches share no state with each other. Each one reads or changes only fields of
 * its own target, such as counters, flags, bindings and view models.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.extension.isEllipsized
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.FlashSaleRequestListener as FlashSaleRequestData
import com.melnevex.garvato.flow.home.FeedFullScreenVideoActivity
import com.melnevex.garvato.flow.home.ReadCommentActivity
import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.flow.home.createpost.adapter.EditTextChangeListener
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.upvote.UpVote
import com.melnevex.garvato.flow.live.upvote.UpVoteView
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.search.view.SearchSuggestFragment
import com.melnevex.garvato.flow.search.view.SearchTellerActivity
import com.melnevex.garvato.flow.userprofile.activity.AddProfileItemActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveContactActivity
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment
import com.melnevex.garvato.flow.userprofile.verifyuser.view.VerifyPhoneNumberOtpActivity
import com.melnevex.garvato.helper.AnimationHelper
import com.melnevex.garvato.helper.DelayOnClickHelper
import com.melnevex.garvato.helper.FollowSuggestClickAction
import com.melnevex.garvato.helper.LiveSuggestViewerHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.utils.SharedPrefUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Random

import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several deferred UI actions on [target], selected by [taskType].
 */
class DispatchRunnable6(val target: Any, val taskType: Int) : Runnable {

    override fun run() {
        // The when has no else branch, so any taskType that is not listed falls through silently.
        when (taskType) {
            0 -> (target as WidgetHomeTabFragment).run {
                // Advances the banner index and wraps it at the last page. With bannerCount 3,
                // requestCount goes 0, 1, 2 and then back to 0.
                if (requestCount == bannerCount - 1) {
                    requestCount = 0
                } else {
                    requestCount++
                }
                // Passing true makes the ViewPager animate to the chosen page instead of jumping
                // there.
                incFeedBannerBinding.viewPagerBanner.setCurrentItem(requestCount, true)
            }
            1 -> (target as WidgetHomeAdapter.FlashSaleHolder).run {
                // Wraps the holder and its adapter in a request object and hands it to the
                // adapter's callback, which decides what to do with the request.
                getAdapter().callback.onQaFlashSaleRequest(FlashSaleRequestData(this, getAdapter()))
            }
            2 -> (target as FeedFullScreenVideoActivity).run {
                // Dims the navigation bar to a translucent black before the system UI flags below
                // are applied.
                window.navigationBarColor = ContextCompat.getColor(this@run, R.color.black_transparent_20)
                // Hides the status and navigation bars and lays the content out behind them.
                // IMMERSIVE keeps the bars hidden until the user swipes from an edge, and
                // LAYOUT_STABLE keeps insets from jumping when the bars reappear.
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
            3 -> (target as ReadCommentActivity).run {
                // Scrolls to the bottom first and then focuses the comment box, so the input field
                // is on screen when the keyboard may open.
                binding.scrollview.fullScroll(View.FOCUS_DOWN)
                binding.edtComment.requestFocus()
            }
            4 -> (target as ReadPostActivity).run {
                // Same scroll-then-focus order as the comment screen, applied to the post screen.
                binding.scrollview.fullScroll(View.FOCUS_DOWN)
                binding.edtComment.requestFocus()
            }
            5 -> (target as Ref.BooleanRef).run {
                // Clears the shared boolean held in the reference, so any code holding the same
                // reference reads false afterwards.
                element = false
            }
            6 -> (target as EditTextChangeListener).run {
                // Ends the pending state of the text-change listener once the delay has passed.
                enterPending = false
            }
            8 -> (target as WatchAnswerActivity).run {
                // Shows the "view more" group when the question text wraps onto two or more lines
                // or the question has images. One line with no images hides it. This is deferred
                // because lineCount is only known after layout.
                headerBinding.groupViewMoreQuestion.isVisible = headerBinding.txtQuestion.lineCount >= 2 || questionImages.isNotEmpty()
            }
            9 -> (target as QaHoroboxItemsFragment).run {
                // Animates the item list back to its first position.
                binding.rvHoroboxItems.smoothScrollToPosition(0)
            }
            10 -> (target as BaseLiveActivity).run {
                // Turns touch handling back on for the live screen.
                isTouchEnabled = true
            }
            11 -> (target as LivePlaybackActivity).run {
                // Starts loading the playback video on the player view.
                binding.videoPlayer.loadVideo()
            }
            12 -> (target as UpVoteView).run {
                // Builds one floating upvote icon, 35dp square, placed above the upvote text and
                // centred horizontally.
                val imageView = ImageView(context).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        UIHelper.dpToPx(35), UIHelper.dpToPx(35)
                    ).apply {
                        addRule(RelativeLayout.ABOVE, R.id.txt_upvote)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                    // Picks a random drawable from the heart set when isVnStore is true, and from
                    // the regular set otherwise.
                    setImageResource(
                        if (isVnStore) { heartUpVoteDrawables[Random().nextInt(heartUpVoteDrawables.size)] }
                        else { upVoteDrawables[Random().nextInt(upVoteDrawables.size)] }
                    )
                }
                val upVote = UpVote(imageView)

                // Gives each icon a random duration of 700, 800 or 900, so that several icons do
                // not move in lockstep.
                upVote.duration = listOf(700, 800, 900).let { it[Random().nextInt(it.size)] }

                // The upVote is recorded in upVotes before it is added to the view tree and
                // animated, and the view is then invalidated to redraw. If rootUpVote is null, the
                // icon is tracked but never attached.
                upVotes.add(upVote)
                rootUpVote?.addView(imageView)
                animateUpVote(upVote)

                invalidate()
            }
            14 -> (target as QaServiceDetailActivity).run {
                // Reloads the service detail for the stored serviceId through the view model.
                viewModel.getServiceDetailById(serviceId)
            }
            15 -> (target as ReportUserBottomSheetDialog).run {
                // Clears the dialog's loading flag.
                isLoading.set(false)
            }
            16 -> (target as SearchSuggestFragment).run {
                // Requests suggestions for the current searchText.
                viewModel.fetchSearchSuggest(searchText)
            }
            17 -> (target as SearchTellerActivity).run {
                // Resets the paging state to 0, then requests the top tellers again for the
                // current searchText.
                page = 0
                requestTopTeller(10, 0, searchText)
            }
            18 -> (target as AddProfileItemActivity).run {
                // Reads the query text before the request starts, and passes that same text to the
                // observer with the result.
                val text = binding.edtSearchTopic.text.toString()
                // The topic lookup runs on the IO scheduler, and its result is delivered on the
                // main thread to RequestTopicObserver.
                GarvaToApplication.getInstance().appContext.userContext
                    .getSpecifyTopic(text)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        AddProfileItemActivity.RequestTopicObserver(this@run, text)
                    )
            }
            19 -> (target as RevenueSaveContactActivity).run {
                // Opens the soft keyboard for this activity once the post runs.
                UIHelper.showSoftKeyboard(this@run)
            }
            20 -> (target as ProfileServiceTabFragment).run {
                // Turns pull-to-refresh back on.
                binding.swipeRefreshLayout.isEnabled = true
            }
            21 -> (target as VerifyPhoneNumberOtpActivity).run {
                // Opens the soft keyboard on the OTP screen.
                UIHelper.showSoftKeyboard(this@run)
            }
            22 -> (target as VillageDetailViewHolder).run {
                binding.apply {
                    // Run after layout, because line count and ellipsis are only valid once the
                    // text has been measured.
                    val lineCount = txtClanDescription.lineCount
                    val isTextEllipsized = txtClanDescription.isEllipsized()
                    // INVISIBLE keeps the space of "read more" even when it is hidden, so the
                    // layout does not shift.
                    txtReadMore.visibility = if (isTextEllipsized) View.VISIBLE else View.INVISIBLE
                    // Makes the text clickable when it runs past four lines or is cut off. Five
                    // lines that fit still count as clickable, even though "read more" stays
                    // invisible.
                    val isClickable = lineCount > 4 || isTextEllipsized
                    txtClanDescription.isClickable = isClickable
                    txtReadMore.isClickable = isClickable
                }
            }
            23 -> (target as DelayOnClickHelper.HandlerClickListener).run {
                // Fires the click action that was delayed.
                onDelayClick()
            }
            24 -> (target as LiveSuggestViewerHelper).run {
                // Builds the follow suggestion only if the helper has not been stopped.
                if (!stopped) {
                    val v = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)?.inflate(R.layout.live_recommend_menu_bottom_sheet, null)
                    // Needs a non-null context and a layout that inflates, because both are
                    // unwrapped with !!.
                    val followDialog = BottomSheetDialog(context!!, R.style.reportDialog).apply {
                        setContentView(v!!)
                        // The show and dismiss listeners get the helper and a mode value of 1.
                        setOnShowListener(BottomSheetExpandListener(this@run, 1))
                        setOnDismissListener(SuggestViewerDismissListener(this@run, 1))
                    }
                    val userImageView: ProfileWithFrameView? = followDialog.findViewById(R.id.img_profile)
                    val titleTextView: TextView? = followDialog.findViewById(R.id.txt_title)
                    val descriptionTextView: TextView? = followDialog.findViewById(R.id.txt_description)
                    val followBtn: RelativeLayout? = followDialog.findViewById(R.id.btn_submit)
                    val followBtnTxt: AppCompatTextView? = followDialog.findViewById(R.id.txt_button)
                    val pgBar: ProgressBar? = followDialog.findViewById(R.id.progressBar)

                    // Fills in the avatar, the nickname and the follow text. Each view lookup may
                    // return null, so every write is null-safe.
                    userImageView?.setLiveProfile(liveUser?.profileImageUrl, liveUser?.frame?.imageUrl)
                    titleTextView?.text = liveUser?.nickname
                    descriptionTextView?.text = context?.resources?.getString(R.string.follow_to_see_live)
                    followBtnTxt?.text = "+ ${context?.getString(R.string.follow)}"

                    // Bounces the follow button to draw attention to it.
                    if (followBtn != null) AnimationHelper.bounce(followBtn, true)

                    // The click action gets the progress bar, the button views, the helper and the
                    // dialog, so it can update all of them when tapped.
                    followBtnTxt?.setSafeOnClickListener(FollowSuggestClickAction(pgBar, followBtnTxt, followBtn, this, followDialog))

                    // While paused, the dialog is not shown. It is stored in followDialog and
                    // followTag is queued in pendingDialogs, to be shown when playback resumes.
                    if (!paused) followDialog.show()
                    else {
                        this.followDialog = followDialog
                        pendingDialogs.add(followTag)
                    }

                    // The show event is logged even when the dialog was only queued.
                    Trackers.getGaTracker()?.trackLiveSuggestFollowShowEvent(liveModel?.id, liveUser?.userId)

                    // Marks the suggestion as shown whether it is visible now or deferred.
                    suggestShown = true
                    context?.let {
                        val devEnvironment = GarvaToApplication.getInstance().appContext.getDevEnvironment(
                            UrlProviderType.ALL
                        )
                        val hideLiveRecommendGiftSetting = SharedPrefUtils.getHideLiveRecommendGiftSetting(it)
                        // The follow button is disabled and removed only when all three are true:
                        // DEBUG_MODE is set, the environment is PRODUCTION, and the hide-gift
                        // preference is on.
                        if(BuildConfig.DEBUG_MODE && devEnvironment == DevEnvironment.PRODUCTION && hideLiveRecommendGiftSetting) {
                            followBtn?.isEnabled = false
                            followBtn?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
