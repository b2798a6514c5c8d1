/*
 * A LinearLayout that inflates its status layout into itself and shows a verification status in
 * txtStatus as a label on a coloured rounded background. Each constructor calls initBinding, so
 * binding is ready before either setter runs. setEmailStatusView maps a status code onto three
 * looks and falls back to the unconfirmed one. setStatusView maps it onto four looks and leaves
 * the label unchanged for any other code.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.VerifyStatusViewBinding
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus

class VerifyStatusView : LinearLayout {

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding()
    }

    /**
     * lateinit, so reading it before initBinding would throw; each constructor calls initBinding
     * first to prevent that.
     */
    private lateinit var binding: VerifyStatusViewBinding

    private fun initBinding() {
        // Passing this as root attaches the layout's views as children of this view, and
        // bind(this) then looks them up.
        View.inflate(context, R.layout.verify_status_view, this)
        binding = VerifyStatusViewBinding.bind(this)
    }

    /**
     * Any code other than VERIFIED, BYPASS or REJECT, including NO_DATA and PENDING, shows the
     * unconfirmed text on the gray background.
     */
    fun setEmailStatusView(status: Int) {
        if (status == VerifyEmailStatus.VERIFIED.value || status == VerifyEmailStatus.BYPASS.value) {
            binding.txtStatus.text = resources.getString(R.string.verify_data_success)
            binding.txtStatus.setBackgroundResource(R.drawable.bg_green_verify_rounded_corners_5dp)
        } else if (status == VerifyEmailStatus.REJECT.value) {
            binding.txtStatus.text = resources.getString(R.string.verify_data_reject)
            binding.txtStatus.setBackgroundResource(R.drawable.bg_maincolor_rounded_corners_5dp)
        } else {
            binding.txtStatus.text = resources.getString(R.string.unconfirmed_verify)
            binding.txtStatus.setBackgroundResource(R.drawable.bg_gray_rounded_corner_5dp)
        }
    }

    /**
     * Unlike setEmailStatusView, PENDING gets its own orange label, and a code that matches no
     * branch leaves the previous text and background as they were.
     */
    fun setStatusView(status: Int) {
        if (status == VerifyEmailStatus.NO_DATA.value) {
            binding.txtStatus.text = resources.getString(R.string.unconfirmed_verify)
            binding.txtStatus.setBackgroundResource(R.drawable.bg_gray_rounded_corner_5dp)
        } else if (status == VerifyEmailStatus.PENDING.value) {
            binding.txtStatus.text = resources.getString(R.string.wait_for_team_verify_data)
            binding.txtStatus.setBackgroundResource(R.drawable.bg_orange_light_rounded_corners_5dp)
        } else if (status == VerifyEmailStatus.VERIFIED.value || status == VerifyEmailStatus.BYPASS.value) {
            binding.txtStatus.text = resources.getString(R.string.verify_data_success)
            binding.txtStatus.setBackgroundResource(R.drawable.bg_green_verify_rounded_corners_5dp)
        } else if (status == VerifyEmailStatus.REJECT.value) {
            binding.txtStatus.text = resources.getString(R.string.verify_data_reject)
            binding.txtStatus.setBackgroundResource(R.drawable.bg_maincolor_rounded_corners_5dp)
        }
    }
}
