/*
 * Handles taps that remove an applied discount code in DiscountCodeView, in two variants. Both
 * hide the accepted-code layout and notify discountCodeListener when one is set.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.DiscountCodeView

class RemoveDiscountCodeClickListener(
    private val discountCodeView: DiscountCodeView,
    private val action : Int
): View.OnClickListener {

    // action 0: reopen the code input, else: only hide the accepted code
    override fun onClick(view: View?) {
        when(action) {
            // Action 0 also shows the input again and resets the response text to the grey
            // description, restoring the look from before a code was entered.
            0 -> {
                discountCodeView.run {
                    binding.inputCodeLayout.visibility = View.VISIBLE
                    binding.acceptCodeLayout.visibility = View.GONE
                    binding.txtResponse.setTextColor(ContextCompat.getColor(context, R.color.darker_gray_color))
                    binding.txtResponse.text = context.getString(R.string.discount_code_description)
                    // The listener is told only after the views are updated.
                    discountCodeListener?.onRemoveDiscountCode()
                }
            }
            else -> {
                // This variant leaves the input layout and the response text untouched.
                discountCodeView.run {
                    binding.acceptCodeLayout.visibility = View.GONE
                    discountCodeListener?.onRemoveDiscountCode()
                }
            }
        }

    }
}
