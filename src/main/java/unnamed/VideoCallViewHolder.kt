/*
 * Renders the result of a video call as a chat bubble, using one RecyclerView item that holds both
 * an outgoing and an incoming layout. bindCallResult shows one of the two layouts based on
 * isMyChat and hides the other. It then sets a default click listener and the send time, and
 * styles the shared calling-result views for the status value passed in position. For an answered
 * call with a VideoCallChatModel, it shows the call duration and replaces the default listener.
 * Because holders are recycled, most branches reset the visibility, colours and icons that another
 * branch may have changed.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatVideocallBinding
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.live.model.VideoCallChatModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.VideoCallChatStatus
import java.util.Locale

/**
 * Keeps the adapter so it can read its context and target user profile and pass it on to the click
 * listeners; binding covers both directions of the bubble.
 */
class VideoCallViewHolder(
    private val adapter: ChatAdapter,
    val binding: ItemChatVideocallBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * position is matched against VideoCallChatStatus values, not used as an adapter index. When
     * videoCallChatModel is null, the ANSWER branch still styles the bubble but leaves the
     * duration text as a previous bind left it and keeps the default listener.
     */
    fun bindCallResult(
        position: Int,
        isMyChat: Boolean,
        chatModel: ChatModel,
        videoCallChatModel: VideoCallChatModel?
    ) {

        if (isMyChat) {

            // This local binding shadows the field and points at the calling-result views inside
            // the outgoing layout, while this.binding still reaches the whole item.
            val binding = this.binding.incChatVideocallOutgoing.incChatCallingResult

            // Both visibilities are set on every bind because a recycled holder may last have
            // shown the other direction.
            this.binding.incChatVideocallIncoming.rootVideocallIncomingView.visibility = View.GONE
            this.binding.incChatVideocallOutgoing.rootVideocallOutgoingView.visibility = View.VISIBLE

            // Default listener for every outgoing status; only the ANSWER branch with a model
            // replaces it below.
            binding.groupCallingResult.setOnClickListener(
                CallResultClickListener(3)
            )

            // sendDate must be non-null or !! throws a NullPointerException. The fixed English
            // locale and 24-hour pattern keep the output, such as 14:05, the same whatever the
            // device locale.
            this.binding.incChatVideocallOutgoing.txtTimeOutgoingChat.text =
                DateTimeHelper.getStrLocalDateInFormat(
                    chatModel.sendDate!!,
                    "HH:mm",
                    Locale("en")
                )

            // There is no else branch, so a status value that matches no case leaves the
            // calling-result views as the last bind styled them.
            when (position) {
                VideoCallChatStatus.CALLING_CANCEL.value -> {

                    // Outgoing failed outcomes share a blue background, white text and a white
                    // error icon; only the string differs between them.
                    binding.apply {
                        txtTime.text =
                            adapter.mContext.resources.getString(R.string.video_call_cancel)
                        txtTime.setTextColor(Color.WHITE)
                        groupCallingResult.setBackgroundResource(R.color.blue)

                        imgCallingStatus.apply {
                            setImageResource(R.drawable.ic_phone_error_white)
                            // Clearing the filter undoes the white tint that the ANSWER branch
                            // applies, which a recycled view may still carry.
                            this.clearColorFilter()
                        }

                        groupReviewButton.visibility = View.GONE
                    }

                }
                VideoCallChatStatus.REJECT.value -> {

                    binding.apply {
                        txtTime.text =
                            adapter.mContext.resources.getString(R.string.video_call_reject)
                        txtTime.setTextColor(Color.WHITE)
                        groupCallingResult.setBackgroundResource(R.color.blue)

                        imgCallingStatus.apply {
                            setImageResource(R.drawable.ic_phone_error_white)
                            this.clearColorFilter()
                        }

                        groupReviewButton.visibility = View.GONE
                    }
                }
                VideoCallChatStatus.BUSY.value -> {

                    binding.apply {
                        txtTime.text = adapter.mContext.resources.getString(R.string.dialog_call_busy)
                        txtTime.setTextColor(Color.WHITE)
                        groupCallingResult.setBackgroundResource(R.color.blue)

                        imgCallingStatus.apply {
                            setImageResource(R.drawable.ic_phone_error_white)
                            this.clearColorFilter()
                        }

                        groupReviewButton.visibility = View.GONE
                    }
                }
                VideoCallChatStatus.ANSWER.value -> {

                    binding.apply {
                        // On the outgoing side the review button is white with text_color text,
                        // set against the blue bubble.
                        txtReview.setTextColor(
                            ContextCompat.getColor(
                                adapter.mContext,
                                R.color.text_color
                            )
                        )
                        groupReviewButton.setBackgroundResource(android.R.color.white)
                        groupCallingResult.setBackgroundResource(R.color.blue)

                        imgCallingStatus.apply {
                            setImageResource(R.drawable.ic_calling)
                            // Opaque white tint so the calling icon stays visible on the blue
                            // background.
                            setColorFilter(Color.argb(255, 255, 255, 255))
                        }

                        txtTime.setTextColor(Color.WHITE)
                        // Hidden here, and shown again below only when a model exists and its
                        // isReviewed is false.
                        groupReviewButton.visibility = View.GONE
                    }

                    // The labelled apply lets this@callModel reach the model while the inner
                    // binding.apply makes the binding the receiver.
                    videoCallChatModel?.apply callModel@{
                        binding.apply {
                            // The duration text is built by DateTimeHelper from durationSpan, with
                            // the same four false flags that the incoming branch passes.
                            txtTime.text = DateTimeHelper.convertDurationSpan(
                                adapter.mContext,
                                this@callModel.durationSpan,
                                false,
                                false,
                                false,
                                false
                            )

                            // The review button shows only until the call is reviewed. Once
                            // reviewed, the bubble opens through VideoCallSummaryClickListener instead.
                            if (!this@callModel.isReviewed) {
                                binding.groupReviewButton.visibility = View.VISIBLE
                                // This listener also gets the binding, which
                                // VideoCallSummaryClickListener does not.
                                groupCallingResult.setOnClickListener(
                                    MultiActionClickListener(
                                        adapter,
                                        this@callModel,
                                        6, binding
                                    )
                                )
                            } else {
                                binding.groupReviewButton.visibility = View.GONE
                                groupCallingResult.setOnClickListener(
                                    VideoCallSummaryClickListener(
                                        adapter,
                                        this@callModel,
                                        0
                                    )
                                )
                            }
                        }
                    }

                }
                // Styled like the other failed outgoing outcomes, with its own no-answer string.
                VideoCallChatStatus.NO_ANSWER.value -> {

                    binding.apply {
                        txtTime.text =
                            adapter.mContext.resources.getString(R.string.video_call_no_answer)
                        txtTime.setTextColor(Color.WHITE)
                        groupCallingResult.setBackgroundResource(R.color.blue)

                        imgCallingStatus.apply {
                            setImageResource(R.drawable.ic_phone_error_white)
                            this.clearColorFilter()
                        }

                        groupReviewButton.visibility = View.GONE
                    }
                }
            }
        } else {

            // The same shadowing as on the outgoing side, now pointing at the calling-result views
            // of the incoming layout.
            val binding = this.binding.incChatVideocallIncoming.incChatCallingResult

            this.binding.incChatVideocallIncoming.rootVideocallIncomingView.visibility = View.VISIBLE
            this.binding.incChatVideocallOutgoing.rootVideocallOutgoingView.visibility = View.GONE

            // The incoming default listener takes 4 where the outgoing one takes 3; only the
            // incoming ANSWER branch with a model replaces it.
            binding.groupCallingResult.setOnClickListener(
                CallResultClickListener(
                    4
                )
            )

            // Uses the same HH:mm English formatting as the outgoing time, and a null sendDate
            // throws here as well.
            this.binding.incChatVideocallIncoming.txtTimeIncomingChat.text =
                DateTimeHelper.getStrLocalDateInFormat(
                    chatModel.sendDate!!,
                    "HH:mm",
                    Locale("en")
                )

            val callerProfileUrl: String? = chatModel.chatUserModel?.profileImageUrl

            val imageUrl: String? = videoCallChatModel?.let { it.caller.profileImageUrl }

            // Prefers the adapter's target profile and falls back to the chat's user. For example,
            // a null mTargetUserProfile and a chatUserModel with a URL give that URL, while both
            // null give null.
            val profileImageUrl: String? =
                adapter.mTargetUserProfile?.profileImageUrl ?: chatModel.chatUserModel?.profileImageUrl

            // Resolved apart from the image URL, so when the target profile exists but has no
            // frame, the image comes from the target profile and the frame from the chat user.
            val frameImageUrl =
                adapter.mTargetUserProfile?.frame?.imageUrl ?: chatModel.chatUserModel?.frame?.imageUrl

            // A null frame URL takes the frameless path; any non-null frame sets the image first
            // and then the frame on the same view.
            when (frameImageUrl) {
                null -> this.binding.incChatVideocallIncoming.incomingChatProfile.setImageWithoutFrame(
                    profileImageUrl
                )
                else -> this.binding.incChatVideocallIncoming.incomingChatProfile.apply {
                    setImage(profileImageUrl)
                    setEventFrame(frameImageUrl)
                }
            }

            when (position) {
                VideoCallChatStatus.CALLING_CANCEL.value -> {

                    // Incoming failed outcomes use a white bubble with text_color text and the
                    // plain error icon, the reverse of the outgoing colour scheme.
                    binding.apply {

                        txtTime.text =
                            adapter.mContext.resources.getString(R.string.video_call_miss)
                        txtTime.setTextColor(
                            ContextCompat.getColor(
                                adapter.mContext,
                                R.color.text_color
                            )
                        )
                        groupCallingResult.setBackgroundResource(android.R.color.white)
                        imgCallingStatus.setImageResource(R.drawable.ic_phone_error)

                        groupReviewButton.visibility = View.GONE
                    }

                }
                VideoCallChatStatus.REJECT.value -> {

                    binding.apply {

                        txtTime.text =
                            adapter.mContext.resources.getString(R.string.video_call_reject)
                        txtTime.setTextColor(
                            ContextCompat.getColor(
                                adapter.mContext,
                                R.color.text_color
                            )
                        )
                        groupCallingResult.setBackgroundResource(android.R.color.white)
                        imgCallingStatus.setImageResource(R.drawable.ic_phone_error)

                        groupReviewButton.visibility = View.GONE
                    }
                }
                VideoCallChatStatus.BUSY.value -> {

                    binding.apply {

                        // BUSY shows the missed-call string here, as CALLING_CANCEL and NO_ANSWER
                        // do, so on the incoming side only REJECT has its own text.
                        txtTime.text = adapter.mContext.resources.getString(R.string.video_call_miss)
                        txtTime.setTextColor(
                            ContextCompat.getColor(
                                adapter.mContext,
                                R.color.text_color
                            )
                        )
                        groupCallingResult.setBackgroundResource(android.R.color.white)
                        imgCallingStatus.setImageResource(R.drawable.ic_phone_error)

                        groupReviewButton.visibility = View.GONE
                    }
                }
                VideoCallChatStatus.ANSWER.value -> {
                    // The incoming answered call inverts the outgoing colours: a blue review
                    // button with white text on a white bubble.
                    binding.apply {
                        txtReview.setTextColor(
                            ContextCompat.getColor(
                                adapter.mContext,
                                android.R.color.white
                            )
                        )
                        txtTime.setTextColor(
                            ContextCompat.getColor(
                                adapter.mContext,
                                R.color.text_color
                            )
                        )
                        groupCallingResult.setBackgroundResource(android.R.color.white)
                        imgCallingStatus.setImageResource(R.drawable.ic_calling)
                        groupReviewButton.setBackgroundResource(R.color.blue)
                    }

                    videoCallChatModel?.apply callModel@{

                        binding.apply {
                            txtTime.text = DateTimeHelper.convertDurationSpan(
                                adapter.mContext,
                                this@callModel.durationSpan,
                                false,
                                false,
                                false,
                                false
                            )

                            // Unlike the outgoing side, isReviewed is not checked here: the review
                            // button is hidden and a tap goes to VideoCallSummaryClickListener
                            // with 1.
                            binding.groupReviewButton.visibility = View.GONE
                            groupCallingResult.setOnClickListener(
                                VideoCallSummaryClickListener(
                                    adapter, this@callModel, 1
                                )
                            )
                        }
                    }
                }
                VideoCallChatStatus.NO_ANSWER.value -> {

                    binding.apply {
                        // Shows the missed-call text like CALLING_CANCEL and BUSY, with the same
                        // white background and error icon.
                        txtTime.text = adapter.mContext.resources.getString(R.string.video_call_miss)
                        txtTime.setTextColor(
                            ContextCompat.getColor(
                                adapter.mContext,
                                R.color.text_color
                            )
                        )
                        imgCallingStatus.setImageResource(R.drawable.ic_phone_error)
                        groupCallingResult.setBackgroundResource(android.R.color.white)

                        groupReviewButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
