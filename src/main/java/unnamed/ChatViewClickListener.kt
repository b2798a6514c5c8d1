/*
 * Routes a click on a chat control to the ChatView's listener and switches which input groups are
 * shown. The action code fixed at construction picks the branch. Each branch changes the view's
 * binding directly. When chatViewListener is null, the listener calls are skipped but the
 * visibility changes still run.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.ChatView

/**
 * One listener class serves several chat controls. Any action other than 0 and 3 to 7 falls
 * through to the request-price branch.
 */
class ChatViewClickListener(
    val view: ChatView,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // action selects which chat control this listener serves
        when (action) {
            0 -> {
                // The tip text is read before it is cleared on the next line, so the listener
                // receives what was typed.
                view.chatViewListener?.onAddAttachRequestPrice(view.binding.edtTips.text.toString())
                view.binding.edtTips.text?.clear()
                view.hideAttachMenu()
                view.chatViewListener?.onTouchOutsideEditText(view.binding.recyclerView)
            }
            3 -> {
                view.chatViewListener?.onTouchOutsideEditText(view.binding.recyclerView)
                // Shows the chat input and hides the tips input, the reverse of what the
                // request-price branch does.
                view.binding.groupEdtChat.visibility = View.VISIBLE
                view.binding.groupEdtTips.visibility = View.GONE
            }
            4 -> {
                // The attach options hide the send-attach group before asking the listener for the
                // chosen attachment.
                view.binding.groupSendAttach.visibility = View.GONE
                view.chatViewListener?.onAddAttachImage()
            }
            5 -> {
                view.binding.groupSendAttach.visibility = View.GONE
                view.chatViewListener?.onTakePhoto()
            }
            6 -> {
                view.binding.groupSendAttach.visibility = View.GONE
                view.chatViewListener?.onAddAttachService()
            }
            7 -> {
                view.chatViewListener?.onClickTip()
            }
            else -> {
                // Sets the request-price hint, then leaves the tips group as the only one of the
                // three shown and moves focus to it.
                view.binding.edtTips.hint =
                    view.context.resources.getString(R.string.request_price_hint)
                view.chatViewListener?.onClickRequestPrice()
                view.binding.groupEdtTips.visibility = View.VISIBLE
                view.binding.groupSendAttach.visibility = View.GONE
                view.binding.groupEdtChat.visibility = View.GONE
                view.binding.groupEdtTips.requestFocus()
                // Forces the soft keyboard open for the newly focused tips input. The cast assumes
                // the service returned is an InputMethodManager.
                val imm: InputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }
        }
    }
}
