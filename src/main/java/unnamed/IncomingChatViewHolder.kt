/*
 * Binds the profile image and optional frame for an incoming chat row. The adapter's target user
 * profile is preferred over the chat model's user, and the image is cleared with no frame when the
 * profile is hidden.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemChatIncomingBinding
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.chat.model.ChatModel

class IncomingChatViewHolder(val adapter: ChatAdapter, val binding: ItemChatIncomingBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindProfile(model: ChatModel, profileVisibility: Boolean) {
        val root = binding.incomingChatProfile
        if (!profileVisibility) {
            root.setImageWithoutFrame(null)
        } else {
            // Image and frame fall back separately, so a target user without a frame can still
            // show the model user's frame next to the target's own image.
            adapter.mTargetUserProfile?.let { targetUser ->
                val profileImageUrl = targetUser.profileImageUrl ?: model.chatUserModel?.profileImageUrl
                val frameUrl = targetUser.frame?.imageUrl ?: model.chatUserModel?.frame?.imageUrl
                // A missing frame URL gives a plain image; otherwise the image and the frame are
                // set in two calls.
                if (frameUrl == null) {
                    root.setImageWithoutFrame(profileImageUrl)
                } else {
                    root.setImage(profileImageUrl)
                    root.setEventFrame(frameUrl)
                }
            } ?: run {
                //Image profile DefaultChat
                val profileImageUrl = model.chatUserModel?.profileImageUrl
                val frameUrl = model.chatUserModel?.frame?.imageUrl
                if (frameUrl == null) {
                    root.setImageWithoutFrame(profileImageUrl)
                } else {
                    root.setImage(profileImageUrl)
                    root.setEventFrame(frameUrl)

                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
