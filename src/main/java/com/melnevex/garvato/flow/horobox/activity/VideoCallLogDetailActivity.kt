/*
 * Shows one video call log entry. onCreate reads the call id from the intent, and bindView loads
 * that call's info on an IO thread. The result is applied on the main thread to the header, price,
 * rating and comment views. Which of the two people and controls are shown depends on whether the
 * active user was the caller. The rating listeners write back into binding and reviewSuccess, and
 * reviewSuccess decides whether leaving the screen returns a result.
 */
package com.melnevex.garvato.flow.horobox.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityVideoCallLogDetailBinding
import com.melnevex.garvato.flow.horobox.model.qa.VideoCallLogModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import unnamed.RatingDialogClickListener

class VideoCallLogDetailActivity : GarvatoActivityV2() {

    /**
     * Created on first access without synchronization. That is enough only while binding is
     * touched on the main thread, which the observeOn below and the listeners' UI callbacks both
     * rely on.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityVideoCallLogDetailBinding.inflate(layoutInflater) }

    /**
     * Holds 0 (INITIAL_VALUE) when the intent has no video_call_id extra, and that 0 is still sent
     * to getVideoCallInfo.
     */
    var videoCallId = 0
    /**
     * Set to true only by ReviewSentListener. It is read on back and up navigation.
     */
    var reviewSuccess = false

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun attachObserver() {}

    @SuppressLint("SetTextI18n")
    override fun bindView() {
        binding.profileChatAndVideoCallView.rootChatAndVideocallButton.visibility = View.GONE

        // Both buttons open the rating dialog through the same listener type, differing only in
        // the second argument.
        binding.txtReview.setOnClickListener(RatingDialogClickListener(this, 0))
        binding.txtEditComment.setOnClickListener(RatingDialogClickListener(this, 1))

        unnamed.CommonHelpers.getUserContext2(GarvaToApplication).userProvider.getVideoCallInfo(videoCallId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<VideoCallLogModel> {
                override fun onComplete() {}

                override fun onNext(t: VideoCallLogModel) {
                    val videoDate = DateTimeHelper.convertDurationSpan(
                        this@VideoCallLogDetailActivity,
                        t.durationSpan,
                        true,
                        false,
                        false,
                        false
                    )
                    // Builds two lines: the call-time label with the formatted duration span, and
                    // the creation date in "dd MMM yy | HH:mm" using the Thai locale.
                    val videoCallDate = resources.getString(R.string.video_call_time) + " " + videoDate + "\n" +
                        DateTimeHelper.getStrLocalDateInFormat(
                            t.createdDate.toString(),
                            "dd MMM yy | HH:mm",
                            Locale("th", "TH")
                        )
                    // The total is the per-minute coin amount times the duration. For example,
                    // coinAmount 5 and duration 3 give "15" followed by the coin string, and the
                    // per-minute line gives "(5 " plus the per_min string and ")".
                    val totalCallPrice =
                        "${t.coinAmount * t.duration} ${getString(R.string.coin)}"
                    val pricePerMin =
                        "(${t.coinAmount} ${getString(R.string.per_min)})"

                    // If the active user has no user object, the ?. yields null. The receiver
                    // branch is then taken unless the caller's id is also null.
                    if (t.caller.userId == GarvaToApplication.getActiveUser().getUser()?.userId) {
                        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.video_call_out_log)
                        binding.txtEditComment.visibility = View.VISIBLE
                        binding.txtRatingTitle.text = getString(R.string.video_call_your_rating)
                        binding.txtUsername.text = t.target.nickname
                        ImageLoaderHelper.loadWithCircleCrop(
                            this@VideoCallLogDetailActivity,
                            binding.imgUserProfile,
                            t.target.profileImageUrl,
                            R.drawable.no_user_image
                        )
                        // As caller, an unreviewed call offers the review button group instead of
                        // the review display.
                        if (t.isReviewed) {
                            binding.groupReviewButton.visibility = View.GONE
                            binding.groupReview.visibility = View.VISIBLE
                        } else {
                            binding.groupReviewButton.visibility = View.VISIBLE
                            binding.groupReview.visibility = View.GONE
                        }
                    } else {
                        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.video_call_in_log)
                        binding.txtEditComment.visibility = View.GONE
                        binding.txtRatingTitle.text =
                            String.format("%s%s", getString(R.string.video_call_give_rating), t.caller.nickname)
                        binding.txtUsername.text = t.caller.nickname
                        ImageLoaderHelper.loadWithCircleCrop(
                            this@VideoCallLogDetailActivity,
                            binding.imgUserProfile,
                            t.caller.profileImageUrl,
                            R.drawable.no_user_image
                        )
                        // As receiver, the user cannot leave a review here, so an unreviewed call
                        // shows only the empty-review label.
                        if (t.isReviewed) {
                            binding.txtEmptyReview.visibility = View.GONE
                            binding.groupReview.visibility = View.VISIBLE
                        } else {
                            binding.txtEmptyReview.visibility = View.VISIBLE
                            binding.groupReview.visibility = View.GONE
                        }
                    }

                    binding.txtVideoCallDate.text = videoCallDate
                    binding.txtCallPrice.text = totalCallPrice
                    binding.txtPricePerMin.text = pricePerMin
                    binding.txtVideoCallComment.text = t.comment
                    binding.ratingBar.rating = t.rating
                    // A null comment and an empty comment both show the no-comment label instead
                    // of the comment text.
                    if (t.comment == null) {
                        binding.txtNoComment.visibility = View.VISIBLE
                        binding.txtVideoCallComment.visibility = View.GONE
                    } else {
                        if (t.comment.isNullOrEmpty()) {
                            binding.txtNoComment.visibility = View.VISIBLE
                            binding.txtVideoCallComment.visibility = View.GONE
                        } else {
                            binding.txtNoComment.visibility = View.GONE
                            binding.txtVideoCallComment.visibility = View.VISIBLE
                        }
                    }
                }

                // The subscription is added to the inherited disposable rather than kept here.
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onError(e: Throwable) {
                    // On failure the views keep their layout defaults and only the error dialog is
                    // shown.
                    DialogHelper.showErrorDialog(this@VideoCallLogDetailActivity, e, null)
                }

            })
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // The !! throws if the base class passes a null action bar.
        actionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // A result is set only after a review was sent. Otherwise the default up handling runs and
        // this code sets no result.
        return if (reviewSuccess) {
            val intent = Intent()
            intent.putExtra("key_review_success", reviewSuccess)
            setResult(Activity.RESULT_OK, intent)
            this.finish()
            true
        } else {
            super.onSupportNavigateUp()
        }
    }

    override fun onBackPressed() {
        // Same result path as onSupportNavigateUp, so back and up report a sent review
        // identically.
        if (reviewSuccess) {
            val intent = Intent()
            intent.putExtra("key_review_success", reviewSuccess)
            setResult(Activity.RESULT_OK, intent)
            this.finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is read before super.onCreate, so it is already set if the base class calls
        // bindView during onCreate.
        intent?.let {
            videoCallId = it.getIntExtra("video_call_id", VideoCallLogDetailActivity.INITIAL_VALUE)
        }
        super.onCreate(savedInstanceState)
    }

}
