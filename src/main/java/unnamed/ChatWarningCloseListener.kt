/*
 * Handles a tap that dismisses the chat warning by hiding the fragment's warning view and saving
 * the given close date to shared preferences through the application's base context.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment
import com.melnevex.garvato.utils.SharedPrefUtils

class ChatWarningCloseListener(private val fragment: MainChatTabFragment, private val closeDate: Long): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.binding.warningView.visibility = View.GONE
        val context = GarvaToApplication.instance.baseContext
        SharedPrefUtils.setChatWarningCloseDate(context, closeDate)
    }
}
