package unnamed

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.live.activity.LiveGiftRankActivity
import com.melnevex.garvato.flow.live.activity.ReviewVideoCallObserver
import com.melnevex.garvato.flow.live.activity.VideoCallActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.webrtc.CameraVideoCapturer

/**
 * One listener class serves many controls. actionIndex picks the action, and any index not listed
 * ends the call through onEndCallClick.
 */
class VideoCallClickListener(private val activity: VideoCallActivity, private val actionIndex: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (actionIndex) {
            0 -> activity.finish()

            // Reject
            1 -> {
                activity.callerInfo?.let {
                    // With no active user the sender id falls back to 0, so the tracking event
                    // still fires.
                    val fromId = GarvaToApplication.activeUser.user?.userId ?: 0
                    val toId = it.userId
                    activity.videoCallHub?.decline(toId)

                    Trackers.getGaTracker()?.trackVideoCallRejectClickEvent(toId, fromId)
                }
                // The ringtone stops and the screen closes even when callerInfo is null and no
                // decline is sent.
                activity.stopRingtone()
                activity.finish()
            }

            // Accept
            2 -> {
                // The ringtone stops before the callerInfo check, so it is silenced even when
                // there is no caller data to answer with.
                activity.stopRingtone()
                activity.callerInfo?.let { callData ->
                    val fromId = GarvaToApplication.activeUser.user?.userId ?: 0
                    val toId = callData.userId
                    activity.videoCallHub?.answer(callData.userId)
                    activity.userInfoBinding.txtName.text = callData.nickname
                    // Hides the incoming-call view once the call is answered.
                    activity.callingBinding.rootCallingView.visibility = View.GONE
                    activity.userInfoBinding.imgUserProfile.setImageWithoutFrame(callData.profileImageUrl)
                    Trackers.getGaTracker()?.trackVideoCallAnswerClickEvent(toId, fromId)
                }
            }

            // Cancel Hangup
            3 -> activity.hangupBinding.rootHangupView.visibility = View.GONE

            // Hangup
            4 -> {
                // If login or the chat partner is missing, nothing happens and the screen stays
                // open.
                activity.login?.let { loginSuccess ->
                    activity.getChatPartner(loginSuccess)?.run {
                        VideoCallActivity.trackEvent(activity.eventTracker, "video-call-hangup")
                        // The flag is set before the hub hangup call, so it is already true while
                        // that call runs.
                        activity.isHangup = true
                        activity.videoCallHub?.hangup(this.userId, activity.callSessionId)

                        val toId = this.userId
                        val fromId = GarvaToApplication.activeUser.user?.userId ?: 0
                        // Reports whatever the timer label shows at this moment, or an empty
                        // string when it has no text.
                        val duration = (activity.controlBinding.txtTimeCounter.text ?: "").toString()
                        Trackers.getGaTracker()?.trackVideoCallEndEvent(fromId, toId, duration)

                        // With review enabled the screen stays open on the review view. Otherwise
                        // it closes right away.
                        if (activity.isReviewEnabled) {
                            activity.rateThisApp?.closeBottomSheet()
                            activity.reviewBinding.rootVideoCallReview.visibility = View.VISIBLE
                            activity.hangupBinding.rootHangupView.visibility = View.INVISIBLE
                            activity.liveMaskBinding.rootMask.visibility = View.GONE
                        } else {
                            activity.finish()
                        }
                    }
                }
            }

            // Disable Hangup
            5 -> activity.hangupBinding.rootHangupView.visibility = View.GONE

            // Submit Review
            6 -> {
                activity.videoCallModel?.let { callModelQueryParse ->
                    when {
                        // An over-limit comment only shows a toast. No review request is sent.
                        activity.isCommentOverLimit -> {
                            Toast.makeText(activity, "Comment is over limit character", Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            val videoCallSessionID = callModelQueryParse.id
                            // The rating is truncated, so 3.5 stars is sent as 3.
                            val rating = activity.reviewBinding.ratingBarVideoCall.rating.toInt()
                            val comment = activity.reviewBinding.edtReviewComment.text.toString()
                            val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)

                            // The request runs on the IO scheduler. The result comes back on the
                            // main thread to the observer, which holds the activity and the
                            // dialog.
                            GarvaToApplication.instance.appContext.userContext
                                .reviewVideoCall(videoCallSessionID, rating, comment)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ReviewVideoCallObserver(activity, sweetAlertDialog))
                        }
                    }
                }
            }

            7 -> activity.finish()

            // Switch Camera
            8 -> {
                // Only camera capturers can switch. Any other capturer ignores the click.
                if(activity.videoCapturer is CameraVideoCapturer) {
                    val cameraVideoCapturer = activity.videoCapturer as CameraVideoCapturer
                    cameraVideoCapturer.switchCamera(null)
                }
            }
            9 -> activity.onEndCallClick()
            // Enable Chat
            10 -> activity.enableChat(activity.liveMaskBinding.groupEdtChat, activity.liveMaskBinding.edtMessage)

            // Send Message
            11 -> {
                // Holds the chat partner's userId, or 0 when login or the partner is missing.
                val fromId = activity.login?.let { loginuser ->
                    activity.getChatPartner(loginuser)?.userId
                } ?: 0
                activity.sendMessage(activity.liveMaskBinding.edtMessage, 0, fromId)
            }

            // Gift Rank
            12 -> {
                val intent = Intent(activity, LiveGiftRankActivity::class.java)
                intent.putExtra("user_id", GarvaToApplication.activeUser.user?.userId)
                // The result returns to the activity under request code 323.
                activity.startActivityForResult(intent, 323)
            }

            // Enable Bullet
            13 -> {
                activity.setBulletEnable(activity.liveMaskBinding.imgBulletEnable, activity.liveMaskBinding.edtMessage, activity.liveMaskBinding.groupBulletPrice)
            }
            14 -> activity.finish()
            15 -> activity.onEndCallClick()

            // Speaker
            16 -> {
                if (!activity.isSpeakerMuted) {
                    activity.controlBinding.imgDisableSpeaker.setImageResource(R.drawable.ic_sound_off)
                    activity.controlBinding.imgDisableSpeaker.setBackgroundResource(R.drawable.bg_black_oval_transparent_80)
                    val color = ContextCompat.getColor(activity, R.color.white)
                    ImageViewCompat.setImageTintList(activity.controlBinding.imgDisableSpeaker, ColorStateList.valueOf(color))
                    // The old muted value is passed before it is flipped. When not muted, this is
                    // setSpeakerEnabled(false) and isSpeakerMuted becomes true.
                    activity.setSpeakerEnabled(activity.isSpeakerMuted)
                    activity.isSpeakerMuted = !activity.isSpeakerMuted
                } else {
                    activity.controlBinding.imgDisableSpeaker.setImageResource(R.drawable.ic_sound_on)
                    activity.controlBinding.imgDisableSpeaker.setBackgroundResource(R.drawable.bg_white_oval)
                    val color = ContextCompat.getColor(activity, R.color.black)
                    ImageViewCompat.setImageTintList(activity.controlBinding.imgDisableSpeaker, ColorStateList.valueOf(color))

                    // When muted, this is setSpeakerEnabled(true) and isSpeakerMuted becomes
                    // false.
                    activity.setSpeakerEnabled(activity.isSpeakerMuted)
                    activity.isSpeakerMuted = !activity.isSpeakerMuted
                }
            }

            // Mute
            17 -> {
                if (!activity.isMicMuted) {
                    // When localAudioTrack is null, only the icon and the flag change.
                    activity.localAudioTrack?.setEnabled(false)
                    activity.controlBinding.imgDisableRechordVoice.setImageResource(R.drawable.ic_unvoice_white)
                    activity.controlBinding.imgDisableRechordVoice.setBackgroundResource(R.drawable.bg_black_oval_transparent_80)
                    val color = ContextCompat.getColor(activity, R.color.white)
                    ImageViewCompat.setImageTintList(activity.controlBinding.imgDisableRechordVoice, ColorStateList.valueOf(color))
                    activity.isMicMuted = !activity.isMicMuted
                } else {
                    activity.localAudioTrack?.setEnabled(true)
                    activity.controlBinding.imgDisableRechordVoice.setImageResource(R.drawable.ic_voice_white)
                    activity.controlBinding.imgDisableRechordVoice.setBackgroundResource(R.drawable.bg_white_oval)
                    val color = ContextCompat.getColor(activity, R.color.black)
                    ImageViewCompat.setImageTintList(activity.controlBinding.imgDisableRechordVoice, ColorStateList.valueOf(color))
                    activity.isMicMuted = !activity.isMicMuted
                }
            }

            // Camera
            18 -> {
                if (!activity.isCameraDisabled) {
                    activity.controlBinding.imgDisableCamera.setImageResource(R.drawable.ic_camera_disable_video_call)
                    activity.controlBinding.imgDisableCamera.setBackgroundResource(R.drawable.bg_black_oval_transparent_80)
                    val color = ContextCompat.getColor(activity, R.color.white)
                    ImageViewCompat.setImageTintList(activity.controlBinding.imgDisableCamera, ColorStateList.valueOf(color))
                    activity.setCameraDisabled(true)
                    activity.isCameraDisabled = !activity.isCameraDisabled
                } else {
                    activity.controlBinding.imgDisableCamera.setImageResource(R.drawable.ic_camera_video_call)
                    activity.controlBinding.imgDisableCamera.setBackgroundResource(R.drawable.bg_white_oval)
                    val color = ContextCompat.getColor(activity, R.color.black)
                    ImageViewCompat.setImageTintList(activity.controlBinding.imgDisableCamera, ColorStateList.valueOf(color))
                    activity.setCameraDisabled(false)
                    activity.isCameraDisabled = !activity.isCameraDisabled
                }
            }
            else -> activity.onEndCallClick()
        }
    }
}
