/*
 * Shows the details of one offer between two users and lets the viewer review, report or open a
 * chat. onCreate reads the offer id and a chat-room flag from the intent, bindView wires the click
 * listeners and starts the offer request, and onNext fills the screen on the main thread once the
 * offer arrives. Whether the current user is the offer's owner or its target decides whose profile
 * is shown, whether a review can be written or edited, and whether a report link appears. Every
 * subscription is added to the activity's disposable. showRatingDialog and requestCreateChatRoom
 * are public and are not called inside this class.
 */
package com.melnevex.garvato.flow.horobox.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityVideoCallLogDetailBinding
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.horobox.fragment.RatingOfferFragmentDialog
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.ScreenshotHelper
import com.melnevex.garvato.services.model.enums.OfferPriceStatus

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.LazyThreadSafetyMode

import unnamed.OfferChatClickListener
import unnamed.OfferDetailClickListener

class OfferDetailActivity : GarvatoActivityV2() {
  companion object {
    /**
     * Fallback for a missing "offer_id" extra, so offerId becomes 0 and that 0 is still sent to
     * checkRequestCoinStatus.
     */
    const val DEFAULT_VALUE = 0
  }

  private var offerId: Int = 0

  /**
   * Chooses which listener the chat button gets once the offer has loaded.
   */
  private var fromChatRoom = false

  /**
   * NONE skips locking, which assumes the binding is only touched on the main thread; the layout
   * is inflated on first access through getLayout, getToolBar or binding.
   */
  private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
    ActivityVideoCallLogDetailBinding.inflate(layoutInflater)
  }

  val binding: ActivityVideoCallLogDetailBinding by bindingLazy

  override fun getToolBar() = binding.toolbarView.toolbar

  override fun getLayout() = binding.root

  override fun attachObserver() {
  }

  /**
   * The two listeners differ only by their code, 0 for the review button and 1 for the
   * edit-comment text; the offer request starts after they are set.
   */
  override fun bindView() {
    binding.txtPricePerMin.visibility = View.GONE
    binding.groupReviewButton.setOnClickListener(OfferDetailClickListener(this, 0))
    binding.txtEditComment.setOnClickListener(OfferDetailClickListener(this, 1))
    requestOfferInfo()
  }

  /**
   * The extras are read before super.onCreate, so offerId and fromChatRoom already hold their
   * values when base-class setup runs.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    intent?.let {
      offerId = it.getIntExtra(
        "offer_id",
        DEFAULT_VALUE
      )
      fromChatRoom = it.getBooleanExtra("from_chat_room", false)
    }
    super.onCreate(savedInstanceState)
  }

  override fun setUpActionbar(actionBar: ActionBar?) {
    super.setUpActionbar(actionBar)
    actionBar?.setDisplayHomeAsUpEnabled(true)
    binding.toolbarView.txtTitleToolbar.text =
      resources.getString(R.string.review_offer)
  }

  fun requestCreateChatRoom(userId: Int, title: String) {
    // The dialog is only built here, with a progress bar colour and no cancel;
    // RequestCreateChatRoomObserver shows it on subscribe and dismisses it on success or error.
    val dialog = SweetAlertDialog(this, 5)
    dialog.progressHelper.setBarColor(
      ContextCompat.getColor(this, R.color.green_loading_progress_color)
    )
    dialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
    dialog.setCancelable(false)
    // createChatRoom takes a list, so the single partner id is wrapped in a one-element list.
    val userIds = ArrayList<Int>()
    userIds.add(userId)
    GarvaToApplication.instance.appContext.userContext.createChatRoom(userIds)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(RequestCreateChatRoomObserver(this, dialog, title))
  }

  private fun requestOfferInfo() {
    // Fetches the offer on an IO thread and applies it on the main thread, because onNext changes
    // views.
    GarvaToApplication.instance.appContext.userContext.checkRequestCoinStatus(offerId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : Observer<OfferPriceModel> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
          disposable.add(d)
        }

        override fun onNext(offerPriceModel: OfferPriceModel) {
          val review = offerPriceModel.review
          val createdDate = offerPriceModel.createdDate
          val amount = offerPriceModel.amount
          // Price label, for example amount 120 gives "120 " followed by the coin string.
          val spec =
            amount.toString() + " " + getString(R.string.coin)
          // If no user is logged in this is null, so isOwner and isTarget are both false and only
          // the date, price and chat button are filled.
          val userId = GarvaToApplication.activeUser.user?.userId

          val owner = offerPriceModel.owner
          val target = offerPriceModel.target

          // If the user were both owner and target, the owner branch wins because of the else-if.
          val isOwner = userId == owner.userId
          val isTarget = userId == target.userId

          val offerStatus = offerPriceModel.status
          if (isOwner) {
            binding.txtUsername.text = target.nickname
            binding.txtEditComment.visibility = View.GONE

            val textTitle = getString(R.string.video_call_give_rating)
            // The "%s" format only joins the title and the nickname, with no separator between
            // them.
            binding.txtRatingTitle.text =
              String.format("%s", textTitle + offerPriceModel.target.nickname)
            ImageLoaderHelper.loadWithCircleCrop(
              this@OfferDetailActivity,
              binding.imgUserProfile, target.profileImageUrl,
              R.drawable.no_user_image
            )
            if (review != null) {
              binding.groupReview.visibility = View.VISIBLE
              binding.txtEmptyReview.visibility = View.GONE
              binding.txtVideoCallComment.text = review.comment
              binding.groupReviewButton.visibility = View.GONE
              binding.ratingBar.rating = review.rate.toFloat()
            } else {
              binding.groupReview.visibility = View.GONE
              binding.groupReviewButton.visibility = View.GONE
              binding.txtEmptyReview.visibility = View.VISIBLE
              // For statuses up to and including PAID_AND_IN_SERVICE the empty text becomes the
              // still-running message; for later statuses the layout's own text stays.
              if (offerStatus <= OfferPriceStatus.PAID_AND_IN_SERVICE.value) {
                binding.txtEmptyReview.setText(
                  resources
                    .getString(R.string.spacial_service_still_running)
                )
              }
            }
            // The owner never sees the report link; only the target branch shows it.
            binding.questionReportView.rootReportView.visibility = View.GONE
          } else if (isTarget) {
            ImageLoaderHelper.loadWithCircleCrop(
              this@OfferDetailActivity,
              binding.imgUserProfile, owner.profileImageUrl,
              R.drawable.no_user_image
            )
            binding.txtUsername.text = owner.nickname
            // Only the target may edit the comment, while the owner only views it.
            binding.txtEditComment.visibility = View.VISIBLE
            binding.txtRatingTitle.text =
              getString(R.string.video_call_your_rating)

            if (review != null) {
              binding.groupReview.visibility = View.VISIBLE
              binding.txtEmptyReview.visibility = View.GONE
              binding.txtVideoCallComment.text = review.comment
              binding.groupReviewButton.visibility = View.GONE
              binding.ratingBar.rating = review.rate.toFloat()
            } else {
              binding.groupReview.visibility = View.GONE
              binding.txtEmptyReview.visibility = View.GONE
              // The target gets the review button only when no review exists yet, and the status
              // check below hides it again while the service is still running.
              binding.groupReviewButton.visibility = View.VISIBLE
              if (offerStatus <= OfferPriceStatus.PAID_AND_IN_SERVICE.value) {
                binding.txtEmptyReview.setText(
                  resources
                    .getString(R.string.spacial_service_still_running)
                )
                binding.groupReviewButton.visibility = View.GONE
              }
            }
            binding.questionReportView.rootReportView.visibility = View.VISIBLE
            val reportThisUserString = getString(R.string.report_this_user)
            val answerReportString =
              getString(R.string.answer_report) + " " + reportThisUserString
            val spannableString =
              SpannableString(answerReportString)
            val clickSpan = object : ClickableSpan() {
              override fun onClick(widget: View) {
                // The report is filed against the owner, whose numeric id is put in username as a
                // string.
                val user = UserModel()
                user.profileImageUrl = owner.profileImageUrl
                user.username = owner.userId.toString()
                val screenshotHelper = ScreenshotHelper()
                // Captures the top view of the hierarchy that holds the report view, so the whole
                // screen goes into the report.
                val bitmap = screenshotHelper.createBitmapFromView(
                  binding.questionReportView.rootReportView.rootView!!, 0, 0
                )
                // ReportHelper receives the activity's disposable, so its requests are cleared
                // together with this screen's.
                val reportHelper = ReportHelper(this@OfferDetailActivity, disposable)
                reportHelper.showReportUserBottomSheet(user, bitmap, "", object : ReportHelper.ReportUserListener {
                  override fun onReportUser() {

                  }
                  override fun onFollowingUser(userId: Int) {
                  }
                })
              }
              override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Forces an underline on the link text even if the inherited draw state has none.
                ds.isUnderlineText = true
              }
            }
            // The link covers only the "report this user" part of the text
            val start = answerReportString.indexOf(reportThisUserString)
            // The link runs to the end because the report phrase is appended last. For example,
            // with a 10-char prefix, a space and a 16-char phrase, start is 11 and end is 27. If
            // the prefix also contains the phrase, indexOf finds that earlier match and the link
            // starts there.
            val end = answerReportString.length
            spannableString.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.questionReportView.txtAnswerReport.text =
              spannableString
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            binding.questionReportView.txtAnswerReport.movementMethod =
              LinkMovementMethod.getInstance()
            // Transparent highlight keeps the link from flashing a coloured background when
            // tapped.
            binding.questionReportView.txtAnswerReport.highlightColor = Color.TRANSPARENT
          }
          binding.txtVideoCallDate.text =
            DateTimeHelper.getDateInFormat(createdDate, "dd MMM YY | HH:mm")
          binding.txtCallPrice.text = spec
          // Code 2 is used when the screen was opened from a chat room; otherwise
          // OfferChatClickListener gets both users and the owner flag to work out the chat
          // partner.
          if (fromChatRoom) {
            binding.profileChatAndVideoCallView.groupChatNow.setOnClickListener(
              OfferDetailClickListener(this@OfferDetailActivity, 2)
            )
          } else {
            binding.profileChatAndVideoCallView.groupChatNow.setOnClickListener(
              OfferChatClickListener(
                owner,
                isOwner,
                target,
                this@OfferDetailActivity
              )
            )
          }
        }

        override fun onError(e: Throwable) {
          // Any failure to load the offer is shown in an error dialog, and the views keep their
          // layout defaults.
          DialogHelper.showErrorDialog(this@OfferDetailActivity, e, null)
        }
      })
  }

  /**
   * The dialog opens with the rating and comment currently on screen, which are empty defaults
   * when no review was loaded.
   */
  fun showRatingDialog(canNotEditReview: Boolean) {
    val dialog = RatingOfferFragmentDialog.newInstance(
      offerId, binding.ratingBar.rating,
      binding.txtVideoCallComment.text.toString(), canNotEditReview
    )
    dialog.setRatingListener(object :
      RatingOfferFragmentDialog.RatingListener {
      // On success the review views are updated in place without fetching the offer again, and
      // both the button and the empty text are hidden.
      override fun onSendRatingSuccess(rating: Float, comment: String) {
        binding.txtVideoCallComment.text = comment
        binding.ratingBar.rating = rating
        binding.groupReviewButton.visibility = View.GONE
        binding.txtEmptyReview.visibility = View.GONE
        binding.groupReview.visibility = View.VISIBLE
      }
    })
    dialog.show(
      supportFragmentManager, resources
        .getString(
          R.string
            .rating_dialog_fragment
        )
    )
  }

  /**
   * A nested, not inner, class, so it holds the activity reference it is given and uses that
   * activity's disposable.
   */
  class RequestCreateChatRoomObserver(
    private val activity: OfferDetailActivity,
    private val dialog: SweetAlertDialog,
    private val title: String
  ) : Observer<ChatInfoModel> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
      activity.disposable.add(d)
      // Showing the dialog on subscribe makes it appear as soon as the request starts.
      dialog.show()
    }

    /**
     * Opens the chat with the new room's id as the session id and the title passed to
     * requestCreateChatRoom.
     */
    override fun onNext(chatInfoModel: ChatInfoModel) {
      dialog.dismissWithAnimation()
      activity.startActivity(
        Intent(activity, ChatActivity::class.java)
          .putExtra("session_id", chatInfoModel.id)
          .putExtra("title_chat_room", title)
      )
    }

    override fun onError(e: Throwable) {
      // The progress dialog is closed before the error dialog so the two do not overlap.
      dialog.dismissWithAnimation()
      DialogHelper.showErrorDialog(activity, e, null)
    }
  }
}
