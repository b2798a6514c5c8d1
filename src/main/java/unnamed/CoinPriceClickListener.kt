/*
 * Handles taps on the coin-price bottom sheet's three controls, chosen by flag: 0 steps the coin
 * field up by 5, 1 steps it down by 5, and any other value submits. Both step paths rewrite the
 * EditText, put the cursor at the end and have the dialog refresh its submit button from the new
 * text. The submit path passes the field to the dialog's onSubmitPrice when isValidEditCoin
 * accepts it, otherwise shows a toast, then closes the sheet.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutSettingPriceBottomSheetBinding
import com.melnevex.garvato.dialog.common.SettingArticlePriceBottomSheetDialog

class CoinPriceClickListener(
    private val binding: LayoutSettingPriceBottomSheetBinding,
    private val dialog: SettingArticlePriceBottomSheetDialog,
    private val flag: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                // Empty, non-numeric or beyond-Int text parses as null and counts as 0, so a blank
                // field becomes 5.
                var price = binding.edtEditCoin.text.toString().toIntOrNull() ?: 0
                price += 5
                // A result of 10,000,000 or more is dropped, so the field, cursor and submit state
                // stay as they were.
                if (price < 10_000_000) {
                    binding.edtEditCoin.setText(price.toString())
                    // Puts the cursor after the last digit, so further typing appends.
                    binding.edtEditCoin.setSelection(binding.edtEditCoin.text.toString().length)
                    dialog.updateSubmitButtonState(binding.edtEditCoin.text.toString())
                }
            }

            1 -> {
                // Blank text counts as 1 here and gives -4, which the else branch turns into "0";
                // likewise "3" gives -2 and shows "0".
                var price = binding.edtEditCoin.text.toString().toIntOrNull() ?: 1
                price -= 5
                if (price >= 0) {
                    binding.edtEditCoin.setText(price.toString())
                } else {
                    binding.edtEditCoin.setText("0")
                }
                binding.edtEditCoin.setSelection(binding.edtEditCoin.text.toString().length)
                dialog.updateSubmitButtonState(binding.edtEditCoin.text.toString())
            }

            else -> {
                if (dialog.isValidEditCoin(binding.edtEditCoin.text.toString().toIntOrNull())) {
                    dialog.onSubmitPrice?.invoke(binding.edtEditCoin.text.toString().toInt())
                } else {
                    Toast.makeText(
                        dialog.requireContext(),
                        dialog.requireContext().resources.getString(R.string.wrong_coin_count),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Runs on both outcomes, so an invalid value still closes the sheet after its
                // toast.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
