/*
 * Shows a redeem screen that prefills a promotion code passed in the launching intent and wires
 * its submit and close buttons to RedeemClickListener with different action values. The window is
 * stretched to full width and sized to its content, and the layout is inflated lazily on first
 * access.
 */
package com.melnevex.garvato.flow.leftdrawer.redeem

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityRedeemBinding
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import unnamed.RedeemClickListener

class RedeemActivity : GarvatoActivityV2() {
    val binding: Lazy<ActivityRedeemBinding> = lazy(LazyThreadSafetyMode.NONE) { ActivityRedeemBinding.inflate(layoutInflater) }

    var promotionCode: String = ""

    fun getBinding() = binding.value

    override fun getToolBar(): Toolbar? = null

    override fun getLayout(): View = getBinding().root

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val params = WindowManager.LayoutParams()
        params.copyFrom(window.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so any binding done during creation already sees the code; a
        // missing extra or null intent leaves it empty.
        promotionCode = intent?.getStringExtra("promotion_code") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun bindView() {
        getBinding().edtCode.setText(promotionCode)
        getBinding().btnSubmit.setOnClickListener(RedeemClickListener(activity = this, action = DEFAULT_FLAG))
        getBinding().btnClose.setOnClickListener(RedeemClickListener(activity = this, action = 1))
        // Re-applies the full-width, content-height window attributes once the views are bound.
        onAttachedToWindow()
    }

    override fun attachObserver() {}

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
