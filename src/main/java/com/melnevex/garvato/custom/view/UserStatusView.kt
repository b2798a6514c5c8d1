/*
 * Shows a provider's status as a rounded, coloured label and hides itself for statuses that should
 * not be shown. setUserStatus recomputes visibility, edit icon, text and background on each call
 * and records whether the profile is the user's own, which setOnClickListener reads, so it must
 * run before a click listener is set.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.UserStatusViewBinding
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.flow.login.model.auth.UserStatus

class UserStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {


    /**
     * Inflated without attaching, so init can add the root itself with addView.
     */
    private val binding =
        UserStatusViewBinding.inflate(LayoutInflater.from(context), this, false)

    private var isOwnProfile = false

    init {
        this.addView(binding.root)

        val drawable = GradientDrawable()
        drawable.cornerRadius = 24.dpToPx(context).toFloat()
        drawable.setColor(ContextCompat.getColor(context, R.color.evergreen))
        binding.backgroundView.background = drawable
    }

    fun setUserStatus(userStatus: UserStatus?, isMyProfile: Boolean, isProvider: Boolean) {

        isOwnProfile = isMyProfile
        // The provider flag sets the base visibility and the status branches below may override
        // it, e.g. ACTIVE with isProvider false stays GONE, while INACTIVE with isProvider false
        // but isMyProfile true becomes VISIBLE.
        visibility = if (isProvider) View.VISIBLE else View.GONE
        binding.imgEditStatus.visibility = if (isMyProfile) View.VISIBLE else View.GONE

        val drawable = GradientDrawable()
        drawable.cornerRadius = 24.dpToPx(context).toFloat()
        when (userStatus) {
            UserStatus.ACTIVE -> {
                binding.txtUserStatus.text = context.getString(R.string.ready_to_serve)
                drawable.setColor(ContextCompat.getColor(context, R.color.evergreen))
            }
            UserStatus.VACATION -> {
                binding.txtUserStatus.text = context.getString(R.string.vacation_now)
                drawable.setColor(ContextCompat.getColor(context, R.color.sunlight))
            }
            UserStatus.INACTIVE -> {
                binding.txtUserStatus.text = context.getString(R.string.stop_service)
                drawable.setColor(ContextCompat.getColor(context, R.color.light_ash))
                visibility = if (isMyProfile) View.VISIBLE else View.GONE
            }
            UserStatus.BANNED -> {
                // The label text is left as before, and the background is still replaced below
                // with an uncoloured drawable.
                visibility = View.GONE
            }
            null -> {
                visibility = View.GONE
            }
            // DISABLED and DELETED keep the default visibility and an uncoloured background.
            else -> Unit
        }
        binding.backgroundView.background = drawable
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A listener set while isOwnProfile is false is dropped, and passing null then does not
        // clear an earlier one.
        if (isOwnProfile) {
            super.setOnClickListener(l)
        }
    }
}
