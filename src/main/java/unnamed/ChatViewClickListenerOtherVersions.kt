// ChatViewClickListener kinds 1 and 2: another version of ChatView (a chat input opened by openChatInput once chat is
// enabled or the e-mail is verified, a hideKeyboard and a disposables member, none of which this version's ChatView has);
// the request-price kinds and the send of the price field are built, so these stay out of the build.
package unnamed

import android.view.View

import com.melnevex.garvato.flow.chat.ChatView
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType

fun chatViewClickListenerOtherVersions(view: ChatView, action: Int) {
        when (action) {
            1 -> {
                // Chat input opens directly when chat is enabled; otherwise it opens only if the
                // email-verification check returns true.
                if (view.isChatEnabled) {
                    view.openChatInput()
                } else if (
                    VerifyEmailController(view.context, view.disposables)
                        .checkIsEmailVerify(FeatureVerifyEmailType.ChatInTab)
                ) {
                    view.openChatInput()
                }
            }
            2 -> {
                view.hideKeyboard()
                view.chatViewListener?.onTouchOutsideEditText(view.binding.recyclerView)
                view.binding.groupSendAttach.visibility = View.VISIBLE
            }
        }
}
