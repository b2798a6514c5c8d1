/*
 * Click handler for the live access screen, selected by kind. It switches between free and private
 * access, steps the unlock price within 1 to 1000, or returns the chosen access data as the
 * activity result.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.clearCursor
import com.melnevex.garvato.flow.live.view.LiveAccessControllingActivity
import com.melnevex.garvato.helper.UIHelper

class LiveAccessControlClickListener(
        private val activity: LiveAccessControllingActivity,
        private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.updateAccessType(false)
                activity.updateSelectState()
                UIHelper.hideSoftKeyboard(activity)
                return
            }
            1 -> {
                activity.updateAccessType(true)
                activity.updateSelectState()
                return
            }
            2 -> {
                // Text that is empty or not a number counts as 1.
                val newPrice = activity.binding.edtEditCoin.text.toString().toIntOrNull() ?: 1
                // The price drops by one only while the result stays at least 1. For example, 5
                // becomes 4, but 1 resets the field to "1" and shows the warning.
                if (newPrice - 1 >= 1) {
                    activity.applyPriceInput(newPrice - 1, true)
                    activity.updateSelectState()
                    activity.binding.txtSetPriceWarning.visibility = View.INVISIBLE
                } else {
                    activity.binding.edtEditCoin.setText("1")
                    activity.binding.txtSetPriceWarning.visibility = View.VISIBLE
                    activity.binding.txtSetPriceWarning.text = activity.getString(R.string.unlock_price_must_greater_zero)
                }
                activity.binding.edtEditCoin.clearCursor(activity)
                return
            }
            3 -> {
                val newPrice = activity.binding.edtEditCoin.text.toString().toIntOrNull() ?: 1
                // For example, 999 becomes 1000. At 1000 the warning shows and the field text is
                // left unchanged.
                if (newPrice + 1 <= 1000) {
                    activity.applyPriceInput(newPrice + 1, true)
                    activity.updateSelectState()
                    activity.binding.txtSetPriceWarning.visibility = View.INVISIBLE
                } else {
                    activity.binding.txtSetPriceWarning.visibility = View.VISIBLE
                    activity.binding.txtSetPriceWarning.text = activity.getString(R.string.unlock_price_must_not_exceed_1000)
                }
                // The cursor is cleared on both outcomes, just as in the decrement branch.
                activity.binding.edtEditCoin.clearCursor(activity)
                return
            }
            else -> {
                val output = Intent()
                activity.accessData.also { access ->
                    if (!access.isPrivate) {
                        access.price = 0
                        access.password = ""
                    }
                    output.putExtra("ACCESS_TYPE", access)
                    activity.setResult(Activity.RESULT_OK, output)
                }
                activity.finish()
                return
            }
        }
    }
}
