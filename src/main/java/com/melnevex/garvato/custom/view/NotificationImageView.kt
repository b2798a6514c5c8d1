/*
 * Displays a notification's main image, an optional type icon and an unread badge. The layout is
 * inflated lazily on first access to binding, which each constructor triggers by adding the root
 * to this frame; setImageData then fills all three parts in one call.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutNotificationImageViewBinding
import kotlin.Lazy

class NotificationImageView : FrameLayout {

    private val bindingLazy: Lazy<LayoutNotificationImageViewBinding> = lazy {
        // Inflated without a parent, so the constructors must add the root themselves.
        LayoutNotificationImageViewBinding.inflate(LayoutInflater.from(context))
    }

    private val binding: LayoutNotificationImageViewBinding by bindingLazy

    constructor(context: Context) : super(context) {
        addView(binding.root)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        addView(binding.root)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        addView(binding.root)
    }

    fun setImageData(notificationImageUrl: String?, notificationTypeImageUrl: String?, isRead: Boolean){
        // A failed load shows the default notification drawable instead.
        Glide.with(context).load(notificationImageUrl)
            .error(ContextCompat.getDrawable(context, R.drawable.ic_notification_default))
            .into(binding.notificationImage)
        if (notificationTypeImageUrl.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            binding.notificationTypeImage.visibility = View.INVISIBLE
        } else {
            binding.notificationTypeImage.visibility = View.VISIBLE
            Glide.with(context).load(notificationTypeImageUrl)
                .into(binding.notificationTypeImage)
        }
        // Unread notifications show the badge; read ones hide it but keep its space.
        if (isRead) {
            binding.notificationReadStatusBadge.visibility = View.INVISIBLE
        } else {
            binding.notificationReadStatusBadge.visibility = View.VISIBLE
        }
    }
}
