/*
 * Routes profile-screen callbacks by a fixed index: each instance casts its argument and acts on
 * the profile detail fragment. Indices 0 to 5 receive Result values and pass them to handleResult,
 * which switches on the same index to drive the follow button, the block flow, or the opening of a
 * chat or video call. Indices 6 to 9 refetch the profile, hide connection progress, react to
 * video-call chat events and subscribe to the chat hub. Any other index handles a follow button
 * click. Index 9 wires up index 8 by creating a new instance for each hub event.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.userprofile.fragment.UserProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.models.data.signalr.ChatOnSendEventData
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.services.model.enums.VideoCallChatStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.UserGuestUtils
import org.json.JSONObject

class UserProfileCallbacks(
    private val fragment: UserProfileDetailFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (index) {
            0 -> {
                // Result generics are unchecked at runtime, so the casts for 0 to 5 only verify
                // that the argument is a Result; the item is cast to its type later inside
                // handleResult.
                handleResult(argument as Result<IsFollowingModel?>)
            }

            1 -> {
                handleResult(argument as Result<Unit>)
            }

            2 -> {
                handleResult(argument as Result<Unit>)
            }

            3 -> {
                handleResult(argument as Result<Unit>)
            }

            4 -> {
                handleResult(argument as Result<ChatInfoModel?>)
            }

            // Indices 4 and 5 both carry a chat session result but differ in handleResult: 4 opens
            // the chat screen, while 5 shows the video call info dialog.
            5 -> {
                handleResult(argument as Result<ChatInfoModel?>)
            }

            6 -> {
                val unit = argument as Unit
                // The Unit argument only signals the event; the profile is fetched again
                // regardless.
                fragment.fetchProfileData()
            }

            7 -> {
                val isConnecting = argument as Boolean
                // Progress is hidden only when the value is false; true leaves it as it is.
                if (!isConnecting) {
                    fragment.hideSignalRConnectionProgress()
                }
            }

            8 -> {
                // A null event is ignored.
                val centerHubData = argument as ChatOnSendEventData?
                if (centerHubData != null) {
                    val chatModel = centerHubData.chatModel
                    // Only video call messages are inspected; their content string is parsed as a
                    // JSON object, and the constructor throws if it is not valid JSON.
                    if (chatModel.type == ChatType.VIDEO_CALL.value) {
                        val content = JSONObject(chatModel.content)
                        // A missing or non-numeric status falls back to the CALLING_CANCEL value.
                        val callingStatus = content.optInt("status", VideoCallChatStatus.CALLING_CANCEL.value)
                        // BUSY and REJECT share the busy dialog, and NO_ANSWER gets its own title
                        // with the same call-again text; any other status shows nothing.
                        if (callingStatus == VideoCallChatStatus.BUSY.value || callingStatus == VideoCallChatStatus.REJECT.value) {
                            GarvatoDialogController(fragment.requireContext()).showSimpleDialog(
                                DialogDetailModel().apply {
                                    imageResource = R.drawable.ic_phone_error
                                    imageHeight = 150
                                    titleResource = R.string.dialog_call_busy
                                    contentResource = R.string.dialog_call_again
                                    positiveText = fragment.getString(R.string.confirm)
                                }
                            )
                        }
                        else if(callingStatus == VideoCallChatStatus.NO_ANSWER.value){
                            GarvatoDialogController(fragment.requireContext()).showSimpleDialog(
                                DialogDetailModel().apply {
                                    imageResource = R.drawable.ic_phone_error
                                    imageHeight = 150
                                    titleResource = R.string.video_call_no_answer
                                    contentResource = R.string.dialog_call_again
                                    positiveText = fragment.getString(R.string.confirm)
                                }
                            )
                        }
                    }
                }
            }

            9 -> {
                val data = argument as CenterHubData
                // The hub is stored on the fragment before observing, and a null hub skips the
                // subscription entirely.
                fragment.chatHub = data.chatHub

                // With the fragment as lifecycle owner, events arrive only while it is active and
                // the observer is removed when it is destroyed; each event is forwarded to a fresh
                // index-8 instance.
                fragment.chatHub?.onChatOnSendEventLiveData?.observe(
                    fragment,
                    { UserProfileCallbacks(fragment, 8).invoke(it) }
                )
            }

            else -> {
                val view = argument as View
                // Guests never change follow state; they only see the guest dialog.
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
                } else {
                    // Nothing happens when no user model is loaded; otherwise the current
                    // isFollowing flag picks the action, so a click toggles between unfollowing
                    // and following, each with its matching tag event call.
                    fragment.userProfileViewModel.userModel?.let {
                        if (it.isFollowing) {
                            fragment.userProfileViewModel.unFollowUser(it.userId)
                            fragment.tagEventUserUnFollow(it.userId, it.nickname)
                        } else {
                            fragment.userProfileViewModel.followUser(it.userId)
                            fragment.tagEventUserFollow(it.userId, it.nickname)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only for indices 0 to 5, because invoke calls it for those alone, so its else branch
     * handles exactly index 5. Loading shows a progress indicator or loader, success applies the
     * item, and failure clears the indicator.
     */
    private fun handleResult(result: Result<*>) {
        when (index) {
            0 -> {
                if (result is ResultLoading) {
                    fragment.binding.headerProfile.btnFollowView.setProgressLoading(View.VISIBLE)
                }
                if (result is ResultSuccess) {
                    // A null item, or a null isFollowing model, counts as not following. Both the
                    // stored user model and the button are updated so they stay in step.
                    val isFollowing = result.item as IsFollowingModel?
                    fragment.userProfileViewModel.userModel?.apply {
                        this.isFollowing = isFollowing?.isFollowing ?: false
                    }
                    fragment.binding.headerProfile.btnFollowView.followState =
                        isFollowing?.isFollowing ?: false
                    fragment.binding.headerProfile.btnFollowView.setProgressLoading(View.GONE)
                }
                // A failure here only stops the progress; the error is not shown and the follow
                // state is left untouched.
                if (result is ResultFailed) {
                    val error = result.failed
                    fragment.binding.headerProfile.btnFollowView.setProgressLoading(View.GONE)
                }
            }

            1 -> {
                if (result is ResultLoading) {
                    fragment.binding.headerProfile.btnFollowView.setProgressLoading(View.VISIBLE)
                }
                if (result is ResultSuccess) {
                    result.item
                    // On follow success the listener is told true, then both the user model and
                    // the button are switched to following.
                    fragment.mListener?.onFollowUserClick(true)
                    fragment.userProfileViewModel.userModel?.apply {
                        isFollowing = true
                    }
                    fragment.binding.headerProfile.btnFollowView.followState = true
                    fragment.binding.headerProfile.btnFollowView.setProgressLoading(View.GONE)
                }
                if (result is ResultFailed) {
                    val error = result.failed
                    fragment.binding.headerProfile.btnFollowView.setProgressLoading(View.GONE)
                }
            }

            2 -> {
                if (result is ResultLoading) {
                    fragment.binding.headerProfile.btnFollowView.setProgressLoading(View.VISIBLE)
                }
                if (result is ResultSuccess) {
                    result.item
                    // Mirrors index 1 for unfollow: the listener gets false and both the model and
                    // the button switch to not following.
                    fragment.mListener?.onFollowUserClick(false)
                    fragment.userProfileViewModel.userModel?.apply {
                        isFollowing = false
                    }
                    fragment.binding.headerProfile.btnFollowView.followState = false
                    fragment.binding.headerProfile.btnFollowView.setProgressLoading(View.GONE)
                }
                if (result is ResultFailed) {
                    val error = result.failed
                    fragment.binding.headerProfile.btnFollowView.setProgressLoading(View.GONE)
                }
            }

            3 -> {
                if (result is ResultLoading) {
                    fragment.showSweetLoadingDialog()
                }
                if (result is ResultSuccess) {
                    result.item
                    fragment.mListener?.onBlockUser()
                    // %S upper-cases each argument in the default locale; e.g. "Block", "ann" and
                    // "done" give "BLOCK ANN DONE", and a missing nickname leaves two spaces, as
                    // in "BLOCK  DONE".
                    val message: String =
                        String.format(
                            "%S %S %S",
                            fragment.resources.getString(R.string.block),
                            fragment.userProfileViewModel.userModel?.nickname ?: "",
                            fragment.resources.getString(R.string.completed)
                        )
                    DialogHelper.showSuccessDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.success),
                        message,
                        { }
                    )
                    // Missing user data falls back to id 0 and an empty nickname for the event
                    // tag.
                    fragment.tagEventUserBlock(
                        fragment.userProfileViewModel.userModel?.userId ?: 0,
                        fragment.userProfileViewModel.userModel?.nickname ?: ""
                    )
                    // The loader is dismissed only after the success dialog and the tag call have
                    // been issued.
                    fragment.dismissSweetLoadingDialog()
                }
                if (result is ResultFailed) {
                    val error = result.failed
                    fragment.dismissSweetLoadingDialog()
                    // Block, chat and video call failures all dismiss the loader first, then pass
                    // the raw failure to the response error dialog.
                    GarvatoDialogController(fragment.requireContext()).showResponseErrorDialog(error)
                }
            }

            4 -> {
                if (result is ResultLoading) {
                    fragment.showSweetLoadingDialog()
                }
                if (result is ResultSuccess) {
                    // A null item still opens the chat screen; only the session id extra comes
                    // from the item, while the room title is the profile user's nickname.
                    val chatInfoModel = result.item as ChatInfoModel?
                    fragment.dismissSweetLoadingDialog()
                    val intent =
                        Intent(fragment.activity, ChatActivity::class.java).apply {
                            putExtra("session_id", chatInfoModel?.id)
                            putExtra(
                                "title_chat_room",
                                fragment.userProfileViewModel.userModel?.nickname
                            )
                        }
                    fragment.startActivity(intent)
                }
                if (result is ResultFailed) {
                    val error = result.failed
                    fragment.dismissSweetLoadingDialog()
                    GarvatoDialogController(fragment.requireContext()).showResponseErrorDialog(error)
                }
            }

            else -> {
                if (result is ResultLoading) {
                    fragment.showSweetLoadingDialog()
                }
                if (result is ResultSuccess) {
                    (result.item as ChatInfoModel?)?.let {
                        // When the item is null the dialog still opens, with id 0.
                        fragment.showVideoCallInfoDialog(it.id)
                    } ?: run {
                        fragment.showVideoCallInfoDialog(0)
                    }
                    fragment.dismissSweetLoadingDialog()
                }
                if (result is ResultFailed) {
                    val error = result.failed
                    fragment.dismissSweetLoadingDialog()
                    GarvatoDialogController(fragment.requireContext()).showResponseErrorDialog(error)
                }
            }
        }
    }
}
