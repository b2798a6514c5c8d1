/*
 * Handles clicks on the video call screen with one listener class, choosing the action from the
 * index fixed at construction. Each branch reads and mutates state held on the VideoCallActivity,
 * such as caller data, the call hub, view bindings and toggle flags, and some report analytics
 * through Trackers. The speaker, mic and camera branches update their icon first and then flip a
 * boolean on the activity, so the flag matches the state just applied. Indexes 0, 7 and 14 finish
 * the activity. Indexes 9, 15 and any index outside 0..18 cancel and hang up.
 */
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
import com.melnevex.garvato.flow.live.activity.ReviewResponseObserver
import com.melnevex.garvato.flow.live.activity.VideoCallActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.webrtc.CameraVideoCapturer

class VideoCallClickListener(private val activity: VideoCallActivity, private val actionIndex: Int) :
    View.OnClickListener {

    /**
     * The clicked view is not used; only actionIndex decides the action.
     */
    override fun onClick(view: View) {
        when (actionIndex) {
            0 -> activity.finish()

            // Reject
            1 -> {
                // With no caller info, nothing is declined or tracked, but the ring still stops
                // and the activity still finishes.
                activity.callerInfo?.let {
                    // Falls back to 0 when there is no logged-in user, so tracking still receives
                    // an id.
                    val fromId = GarvaToApplication.activeUser.user?.userId ?: 0
                    val toId = it.userId
                    activity.videoCallHub?.decline(toId)

                    Trackers.getGaTracker()?.trackVideoCallRejectClickEvent(toId, fromId)
                }
                activity.stopRingAndVibrate()
                activity.finish()
            }

            // Accept
            2 -> {
                // The ring stops before caller info is checked, so it stops even when callerInfo
                // is null and nothing is answered.
                activity.stopRingAndVibrate()
                activity.callerInfo?.let { callData ->
                    val fromId = GarvaToApplication.activeUser.user?.userId ?: 0
                    val toId = callData.userId
                    // After answering, the top bar shows the caller's name and image and the
                    // incoming-call overlay is hidden.
                    activity.videoCallHub?.answer(callData.userId)
                    activity.liveMaskTopBinding.txtName.text = callData.nickname
                    activity.callingBinding.rootCallingView.visibility = View.GONE
                    activity.liveMaskTopBinding.imgUserProfile.setImageWithoutFrame(callData.profileImageUrl)
                    Trackers.getGaTracker()?.trackVideoCallAnswerClickEvent(toId, fromId)
                }
            }

            // Cancel Hangup
            3 -> activity.endLiveBinding.rootHangupView.visibility = View.GONE

            // Hangup
            4 -> {
                // The hangup runs only when both chatInfoModel and the remote user found from it
                // are non-null; otherwise the click does nothing.
                activity.chatInfoModel?.let { loginSuccess ->
                    activity.findRemoteUser(loginSuccess)?.run {
                        Trackers.analyticsManager?.trackEvent("video-call-hangup")
                        activity.skipNextHangup = true
                        activity.videoCallHub?.hangup(this.userId, activity.sessionId)

                        val toId = this.userId
                        val fromId = GarvaToApplication.activeUser.user?.userId ?: 0
                        // The duration is sent as the counter's displayed text, unparsed, and as
                        // an empty string when that text is null.
                        val duration = (activity.maskTopBinding.txtTimeCounter.text ?: "").toString()
                        // This tracker takes fromId first, while the reject and answer calls pass
                        // toId first.
                        Trackers.getGaTracker()?.trackVideoCallEndEvent(fromId, toId, duration)

                        // On an outgoing call, the caller stays on the screen to see the review
                        // form, and the hangup view turns INVISIBLE so it keeps its layout space.
                        // On an incoming call, the activity just closes.
                        if (activity.isOutgoingCall) {
                            activity.reportHelper?.closeBottomSheet()
                            activity.ratingBinding.rootVideoCallReview.visibility = View.VISIBLE
                            activity.endLiveBinding.rootHangupView.visibility = View.INVISIBLE
                            activity.liveMaskBinding.rootMask.visibility = View.GONE
                        } else {
                            activity.finish()
                        }
                    }
                }
            }

            // Disable Hangup
            5 -> activity.endLiveBinding.rootHangupView.visibility = View.GONE

            // Submit Review
            6 -> {
                activity.videoCallModel?.let { callModelQueryParse ->
                    when {
                        // When the comment is over the limit, only a toast is shown and no review
                        // is sent.
                        activity.isCommentOverLimit -> {
                            Toast.makeText(activity, "Comment is over limit character", Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            val videoCallSessionID = callModelQueryParse.id
                            // toInt truncates the star rating, so 3.5 stars is sent as 3.
                            val rating = activity.ratingBinding.ratingBarVideoCall.rating.toInt()
                            val comment = activity.ratingBinding.edtReviewComment.getText().toString()
                            // The progress dialog is created here but handed to the observer
                            // rather than shown in this listener.
                            val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)

                            // The review request runs on the IO scheduler and its result arrives
                            // on the main thread in ReviewResponseObserver.
                            GarvaToApplication.instance.appContext.userContext
                                .reviewVideoCall(videoCallSessionID, rating, comment)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ReviewResponseObserver(activity, sweetAlertDialog))
                        }
                    }
                }
            }

            7 -> activity.finish()

            // Switch Camera
            8 -> {
                // Only a CameraVideoCapturer can switch cameras; with any other capturer the click
                // does nothing. Passing null means no completion callback.
                if(activity.cameraCapturer is CameraVideoCapturer) {
                    (activity.cameraCapturer as CameraVideoCapturer).switchCamera(null)
                }
            }
            9 -> activity.cancelAndHangup()
            // Enable Chat
            10 -> activity.enableChat(activity.liveMaskBinding.groupEdtChat, activity.liveMaskBinding.edtMessage)

            // Send Message
            11 -> {
                // Despite its name, fromId holds the remote user's id, or 0 when chatInfoModel or
                // the remote user is missing.
                val fromId = activity.chatInfoModel?.let { loginuser ->
                    activity.findRemoteUser(loginuser)?.userId
                } ?: 0
                activity.sendMessage(activity.liveMaskBinding.edtMessage, 0, fromId)
            }

            // Gift Rank
            12 -> {
                val intent = Intent(activity, LiveGiftRankActivity::class.java)
                intent.putExtra("user_id", GarvaToApplication.activeUser.user?.userId)
                // Request code 323 is how the activity's result handling recognises the return
                // from the gift rank screen.
                activity.startActivityForResult(intent, 323)
            }

            // Enable Bullet
            13 -> {
                activity.setBulletEnable(activity.liveMaskBinding.imgBulletEnable, activity.liveMaskBinding.edtMessage, activity.liveMaskBinding.groupBulletPrice)
            }
            14 -> activity.finish()
            15 -> activity.cancelAndHangup()

            // Speaker
            16 -> {
                // setSpeakerphone receives the flag's old value before it flips. When the speaker
                // is on, it gets false and the flag becomes true; when the speaker is off, it gets
                // true and the flag becomes false.
                if (!activity.isSpeakerDisabled) {
                    activity.maskTopBinding.imgDisableSpeaker.setImageResource(R.drawable.ic_sound_off)
                    activity.maskTopBinding.imgDisableSpeaker.setBackgroundResource(R.drawable.bg_black_oval_transparent_80)
                    val color = ContextCompat.getColor(activity, R.color.white)
                    ImageViewCompat.setImageTintList(activity.maskTopBinding.imgDisableSpeaker, ColorStateList.valueOf(color))
                    activity.setSpeakerphone(activity.isSpeakerDisabled)
                    activity.isSpeakerDisabled = !activity.isSpeakerDisabled
                } else {
                    activity.maskTopBinding.imgDisableSpeaker.setImageResource(R.drawable.ic_sound_on)
                    activity.maskTopBinding.imgDisableSpeaker.setBackgroundResource(R.drawable.bg_white_oval)
                    val color = ContextCompat.getColor(activity, R.color.black)
                    ImageViewCompat.setImageTintList(activity.maskTopBinding.imgDisableSpeaker, ColorStateList.valueOf(color))

                    activity.setSpeakerphone(activity.isSpeakerDisabled)
                    activity.isSpeakerDisabled = !activity.isSpeakerDisabled
                }
            }

            // Mute
            17 -> {
                // When localAudioTrack is null, only the icon and the flag change and no audio is
                // muted.
                if (!activity.isMicDisabled) {
                    activity.localAudioTrack?.setEnabled(false)
                    activity.maskTopBinding.imgDisableRechordVoice.setImageResource(R.drawable.ic_unvoice_white)
                    activity.maskTopBinding.imgDisableRechordVoice.setBackgroundResource(R.drawable.bg_black_oval_transparent_80)
                    val color = ContextCompat.getColor(activity, R.color.white)
                    ImageViewCompat.setImageTintList(activity.maskTopBinding.imgDisableRechordVoice, ColorStateList.valueOf(color))
                    activity.isMicDisabled = !activity.isMicDisabled
                } else {
                    activity.localAudioTrack?.setEnabled(true)
                    activity.maskTopBinding.imgDisableRechordVoice.setImageResource(R.drawable.ic_voice_white)
                    activity.maskTopBinding.imgDisableRechordVoice.setBackgroundResource(R.drawable.bg_white_oval)
                    val color = ContextCompat.getColor(activity, R.color.black)
                    ImageViewCompat.setImageTintList(activity.maskTopBinding.imgDisableRechordVoice, ColorStateList.valueOf(color))
                    activity.isMicDisabled = !activity.isMicDisabled
                }
            }

            // Camera
            18 -> {
                // Unlike the speaker branch, toggleCamera receives the new state: true when
                // turning the camera off, false when turning it back on.
                if (!activity.isCameraDisabled) {
                    activity.maskTopBinding.imgDisableCamera.setImageResource(R.drawable.ic_camera_disable_video_call)
                    activity.maskTopBinding.imgDisableCamera.setBackgroundResource(R.drawable.bg_black_oval_transparent_80)
                    val color = ContextCompat.getColor(activity, R.color.white)
                    ImageViewCompat.setImageTintList(activity.maskTopBinding.imgDisableCamera, ColorStateList.valueOf(color))
                    activity.toggleCamera(true)
                    activity.isCameraDisabled = !activity.isCameraDisabled
                } else {
                    activity.maskTopBinding.imgDisableCamera.setImageResource(R.drawable.ic_camera_video_call)
                    activity.maskTopBinding.imgDisableCamera.setBackgroundResource(R.drawable.bg_white_oval)
                    val color = ContextCompat.getColor(activity, R.color.black)
                    ImageViewCompat.setImageTintList(activity.maskTopBinding.imgDisableCamera, ColorStateList.valueOf(color))
                    activity.toggleCamera(false)
                    activity.isCameraDisabled = !activity.isCameraDisabled
                }
            }
            else -> activity.cancelAndHangup()
        }
    }
}
