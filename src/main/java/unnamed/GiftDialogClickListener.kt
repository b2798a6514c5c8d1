/*
 * Handles the gift sheet's buttons by action code: 0 and 1 step the gift amount up or down, and 2
 * signals a send and closes the sheet. Any other code opens the Portune screen.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.flow.live.dialog.GiftBottomSheetDialog
import com.melnevex.garvato.flow.portune.activity.PortuneActivity

class GiftDialogClickListener(private val dialog: GiftBottomSheetDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Add
            0 -> dialog.giftViewModel.giftAmountLiveData.value = dialog.giftViewModel.giftAmountLiveData.value!! + 1

            // Minus
            1 -> {
                val amount = dialog.giftViewModel.giftAmountLiveData.value!! - 1
                // Minus never takes the amount below 1: at 1 it computes 0, and the value is left
                // unchanged.
                if (amount > 0) {
                    dialog.giftViewModel.giftAmountLiveData.value = amount
                }
            }

            // Send
            2 -> {
                dialog.giftViewModel.sendGiftEvent.value = Unit
                dialog.dismiss()
            }

            // Open the Portune screen
            else -> {
                val intent = Intent(dialog.requireActivity(), PortuneActivity::class.java)
                // Tags the launch with live_gift under the portune_feature key.
                intent.putExtra("portune_feature", "live_gift")
                dialog.requireContext().startActivity(intent)
                dialog.dismiss()
            }
        }
    }
}
