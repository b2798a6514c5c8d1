/*
 * Shows a green-tinted check icon when an integer email-verification status equals
 * VerifyEmailStatus.VERIFIED's value, and hides the icon otherwise. Every constructor inflates the
 * layout into this view before anything else, so binding is ready when setView is called.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.VerifiedBadgeLayoutBinding
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus

class VerifiedBadgeView : LinearLayout {

    lateinit var binding: VerifiedBadgeLayoutBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        inflateBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateBinding()
    }

    private fun inflateBinding() {
        // attachToParent is true, so the layout's views become children of this LinearLayout
        // directly.
        binding = VerifiedBadgeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setView(verifiedStatus: Int?) {
        // A null status leaves the icon in whatever state an earlier call left it.
        if (verifiedStatus == null) return
        when (verifiedStatus) {
            VerifyEmailStatus.VERIFIED.value -> {
                binding.image.visibility = View.VISIBLE
                ImageLoaderHelper.load(context, binding.image, R.drawable.ic_check_in_circle)
                binding.image.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.green_verify_color
                    )
                )
            }
            else -> {
                // Any other value, including unknown ones, hides the image and takes it out of
                // layout.
                binding.image.visibility = View.GONE
            }
        }
    }

    interface FeedServiceListener {

        fun onServiceClick(serviceId: Int)

        fun onMoreServiceClick()
    }
}
