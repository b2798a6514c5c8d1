/*
 * Lets a user type a discount code and then shows the server's verdict on it. Each constructor
 * inflates the layout into this view and binds it. setView wires the button: it is enabled only
 * while the field holds non-blank text, and a click passes the text to the listener. The caller
 * then reports back through setDiscountDetail, setUseCodeFail, onRequestError or onRequestFinish.
 * Each of these restores the confirm text, and the first two swap the input row for a row showing
 * the accepted or rejected code.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.androidnetworking.error.ANError
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.DiscountCodeInputViewBinding
import com.melnevex.garvato.flow.horobox.model.qa.DiscountServiceModel
import com.melnevex.garvato.helper.ErrorHelper
import unnamed.RemoveDiscountCodeClickListener

class DiscountCodeView : LinearLayout {

    /**
     * Assigned in initView, which every constructor calls, so it is set before any public method
     * can run.
     */
    lateinit var binding: DiscountCodeInputViewBinding
    /**
     * Set by setView; the confirm click uses the listener captured in that call.
     */
    var discountCodeListener: DiscountCodeListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Inflates with this view as the parent and attaches the children, so bind(this) can look
        // them up inside it.
        View.inflate(context, R.layout.discount_code_input_view, this)
        binding = DiscountCodeInputViewBinding.bind(this)
        // Upper-cases text as it is entered or set, so typing "abc" yields "ABC" in the field and
        // in the text sent to the listener.
        binding.edtDiscountCode.filters = arrayOf(InputFilter.AllCaps())
    }

    /**
     * Every result path calls this to replace the progress bar with the confirm label.
     */
    private fun showConfirmText() {
        binding.apply {
            progressBarDiscount.visibility = View.GONE
            txtConfirm.visibility = View.VISIBLE
        }
    }

    fun clearEditText() {
        binding.edtDiscountCode.setText("")
    }

    /**
     * Shows the failure in main_app_color; the input row stays visible, so the user can edit and
     * resend.
     */
    fun onRequestError(e: Throwable) {
        showConfirmText()
        binding.txtResponse.visibility = View.VISIBLE
        binding.txtResponse.setTextColor(ContextCompat.getColor(context, R.color.main_app_color))

        binding.txtResponse.text = if (e is ANError) {
            val errorResponse = ErrorHelper.getErrorResult(e)
            // If the parsed result, its data or the code string is null, the text becomes null and
            // the label shows empty.
            errorResponse?.data?.errorCodeString
        } else {
            context.getString(R.string.something_went_wront_try_again)
        }
    }

    fun onRequestFinish() {
        showConfirmText()
    }

    fun setDiscountDetail(code: String, discountServiceModel: DiscountServiceModel) {
        showConfirmText()
        // Compared with true so a null isValid is handled like false and goes to the failure
        // layout.
        if (discountServiceModel.isValid == true) {
            binding.inputCodeLayout.visibility = View.GONE
            binding.txtResponse.visibility = View.VISIBLE
            binding.acceptCodeLayout.visibility = View.VISIBLE
            binding.txtAcceptDiscountCode.text = code
            binding.acceptCodeLayout.setBackgroundResource(R.drawable.bg_green_discount_rounded_corners_5dp)
            binding.txtResponse.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.green_discount_color
                )
            )
            binding.txtResponse.text = discountServiceModel.reason
            // Passes 0 for the accepted-code state; the failure path passes 1.
            binding.imgRemoveCode.setOnClickListener(RemoveDiscountCodeClickListener(this, 0))
        } else setUseCodeFail(code, discountServiceModel.reason)
    }

    fun setText(text: String) {
        binding.edtDiscountCode.setText(text)
    }

    /**
     * Also callable directly, without a DiscountServiceModel, to show a rejected code with gray
     * styling.
     */
    fun setUseCodeFail(code: String, reason: String?) {
        binding.inputCodeLayout.visibility = View.GONE
        binding.acceptCodeLayout.visibility = View.VISIBLE
        binding.txtAcceptDiscountCode.text = code
        binding.acceptCodeLayout.setBackgroundResource(R.drawable.bg_gray_rounded_corner_5dp)

        binding.txtResponse.visibility = View.VISIBLE
        binding.txtResponse.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.main_app_color
            )
        )
        // Null, empty or whitespace-only reasons fall back to the default message; for example, "
        // " shows discount_code_wrong.
        binding.txtResponse.text = if (reason.isNullOrBlank()){
            context.getString(R.string.discount_code_wrong)
        } else{
            reason
        }

        binding.imgRemoveCode.setOnClickListener(RemoveDiscountCodeClickListener(this, 1))
    }

    /**
     * Each call adds another TextWatcher and replaces the click listener, so it is meant to be
     * called once. The button starts disabled until text is typed.
     */
    fun setView(listener: DiscountCodeListener?) {
        this.discountCodeListener = listener
        binding.btnConfirm.isEnabled = false
        binding.edtDiscountCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Also runs for setText and clearEditText, so clearing the field disables the button
            // again and hides the old result message.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrBlank()) {
                    binding.btnConfirm.setBackgroundResource(R.drawable.bg_gray_rounded_corner_5dp)
                    binding.btnConfirm.isEnabled = false
                } else {
                    binding.btnConfirm.setBackgroundResource(R.drawable.bg_deep_blue_rounded_corners_5dp)
                    binding.btnConfirm.isEnabled = true
                }
                // Any edit hides the last verdict, since it no longer matches the code in the
                // field.
                binding.txtResponse.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.btnConfirm.setOnClickListener {
            listener?.onCheckDiscountCodeClick(binding.edtDiscountCode.text.toString())
        }
    }

    interface DiscountCodeListener {
        fun onCheckDiscountCodeClick(code: String)
        /**
         * Has an empty default body, so implementers must supply only the check callback.
         */
        fun onRemoveDiscountCode() {
            //OVERRIDE-OPTIONAL
        }
    }
}
