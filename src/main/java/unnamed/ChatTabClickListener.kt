/*
 * Handles clicks on views of a MainChatTabFragment and picks an action by option: a toast (0),
 * opening QaHoroboxActivity (1), a delete-confirmation dialog (2), or, for any other value,
 * logging a chat-inbox QA click and then opening QaHoroboxActivity.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.chat.fragment.DeleteCallConfirmCallback
import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment
import com.melnevex.garvato.flow.horobox.activity.QaHoroboxActivity
import com.melnevex.garvato.services.model.enums.GarvatoDialogType

class ChatTabClickListener(val fragment: MainChatTabFragment, val option: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (option) {
            0 -> {
                Toast.makeText(fragment.context, "รูป", Toast.LENGTH_LONG).show()
            }
            1 -> {
                // This opens the same screen as the else branch but logs no tracking event.
                fragment.startActivity(Intent(fragment.activity, QaHoroboxActivity::class.java))
            }
            2 -> {
                // requireContext throws if the fragment is not attached when the click arrives.
                GarvatoDialogController(fragment.requireContext()).showSimpleDialog(
                    DialogDetailModel().apply {
                        dialogType = GarvatoDialogType.DELETE
                        titleResource = R.string.dialog_call_delete
                        positiveText = fragment.getString(R.string.submit)
                        // Only the positive button gets a callback; the negative button just has
                        // its label set here.
                        positiveCallback = DeleteCallConfirmCallback()

                        negativeText = fragment.getString(R.string.cancel)
                    }
                )
            }
            else -> {
                // If gaTracker is null the event is skipped, but the screen still opens.
                Trackers.gaTracker?.trackChatInboxQaClickEvent()
                fragment.startActivity(Intent(fragment.activity, QaHoroboxActivity::class.java))
            }
        }
    }

}
