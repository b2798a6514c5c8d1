/*
 * Handles the three coin-editing buttons of the donate sheet, with actionKind choosing the
 * behavior. Kind 0 adds 5 to the amount in the controller's edit field, kind 1 subtracts 5, and
 * any other value confirms. Adding and subtracting rewrite the field, move the cursor to the end
 * and pass the new text to updateEditCoinButton. Confirming dismisses the sheet, then either warns
 * about the amount or hands it to the adapter and enables the donate button.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.donate.DonateController

class DonateEditCoinClickListener(private val controller: DonateController, private val actionKind: Int) :
    View.OnClickListener {
    override fun onClick(p0: View) {
        when (actionKind) {
            0 -> {
                // Unparseable or empty text counts as 0, so "abc" becomes 5.
                var currentCoin = if (controller.edtEditCoin.text.toString().toIntOrNull() != null)
                    controller.edtEditCoin.text.toString().toInt() else 0
                currentCoin += 5
                // Amounts reaching 10000000 are left unchanged: 9999995 plus 5 fails this check,
                // so the field keeps its old text.
                if (currentCoin < 10000000) {
                    val coinTemp = currentCoin.toString()
                    controller.edtEditCoin.setText(coinTemp)
                    controller.edtEditCoin.setSelection(controller.edtEditCoin.text.length)
                    controller.updateEditCoinButton(controller.edtEditCoin.text.toString())
                }
            }
            1 -> {
                // Unparseable text counts as 1, so it drops to -4 and is clamped to "0", as "3"
                // is.
                var coin = if (controller.edtEditCoin.text.toString().toIntOrNull() != null)
                    controller.edtEditCoin.text.toString().toInt() else 1
                coin -= 5
                if (coin >= 0) controller.edtEditCoin.setText(coin.toString())
                else controller.edtEditCoin.setText("0")

                controller.edtEditCoin.setSelection(controller.edtEditCoin.text.length)
                controller.updateEditCoinButton(controller.edtEditCoin.text.toString())
            }
            else -> {
                controller.bottomSheetDialog.dismiss()
                if (controller.edtEditCoin.text.toString().toIntOrNull() == 0 || controller.edtEditCoin.text.isBlank()) {
                    Toast.makeText(
                        controller.context, controller.context.resources
                            .getString(R.string.wrong_coin_count), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    controller.adapter?.setCustomCoin(controller.edtEditCoin.text.toString())
                    controller.adapter?.setSelectedCoin(4)
                    controller.hideEditCoinView()
                    controller.btnDonate.isEnabled = true
                    controller.btnDonate.setBackgroundResource(R.drawable.bg_red_pink_rounded_corners_20dp)
                }
            }
        }
    }
}
