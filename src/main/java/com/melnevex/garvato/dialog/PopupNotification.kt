/*
 * Shows a temporary banner at the top of the screen in a non-focusable PopupWindow that slides
 * down from above and back up. Callers set title, message and iconUrl, then call show, which
 * inflates the binding, pads it below the status bar, measures it to find popupHeight, starts it
 * fully off-screen and animates it in. A delayed task hides it after 4000 ms unless it has already
 * been dismissed. Both dismissal paths clear binding and popupWindow and set dismissed, which
 * stops that delayed hide from running again. Touch handling on the content is delegated to
 * TouchDispatchListener, which receives this instance.
 */
package com.melnevex.garvato.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.utils.MDUtil.updatePadding
import com.bumptech.glide.Glide
import com.melnevex.garvato.databinding.PopupNotificationBinding
import unnamed.NotificationDelegateHelper
import unnamed.TouchDispatchListener

class PopupNotification(context: Context) {

    /**
     * The application context is stored instead of the caller's context, so the popup does not
     * keep an Activity reference.
     */
    val context: Context = context.applicationContext
    var title: String? = null
    var message: String? = null
    var iconUrl: String? = null
    var actionUrl: String? = null
    var followActionUrlListener: OnFollowActionUrlListener? = null
    var binding: PopupNotificationBinding? = null
    var popupWindow: PopupWindow? = null
    val lazyContext by lazy { context }
    var statusBarHeight: Int = 0
    /**
     * Starts as WRAP_CONTENT and becomes a measured pixel height once show runs.
     */
    var popupHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var visibleHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    var touchDownY = 0f
    var startTouchTime = 0L
    var isDragging = false
    /**
     * Set by both dismissal paths; the auto-hide task checks it before animating.
     */
    var dismissed = false

    fun setOnFollowActionUrlListener(followActionUrlListener: OnFollowActionUrlListener?) {
        this.followActionUrlListener = followActionUrlListener
    }

    /**
     * title, message and iconUrl must be set before this call, since they are read only here.
     */
    fun show(parentView: View) {
        // Create binding
        val inflater = LayoutInflater.from(context)
        val binding = PopupNotificationBinding.inflate(inflater).also {
            this.binding = it
        }

        // getIdentifier returns 0 when the resource does not exist, so statusBarHeight then stays
        // 0 and no top padding is added.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resId)
        }
        binding.root.updatePadding(top = statusBarHeight)

        // Config texts
        binding.txtTitle.isVisible = !title.isNullOrBlank()
        // Each text view is hidden when its value is null or blank, so a banner with only a title
        // collapses the message row.
        binding.txtMessage.isVisible = !message.isNullOrBlank()
        binding.txtTitle.text = title
        binding.txtMessage.text = message
        binding.imvIcon.apply {
            iconUrl?.let { path ->
                Glide.with(this)
                    .load(path)
                    .into(this)
            } ?: run {
                // Clearing the drawable keeps the icon from showing an image left over when no
                // iconUrl is given.
                setImageDrawable(null)
            }
        }

        // Config touch event
        binding.contentContainer.setOnTouchListener(TouchDispatchListener(this, 3))

        // Start slide down animation
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(binding.root.height, View.MeasureSpec.UNSPECIFIED)
        )
        // The root has not been laid out yet, so its height is 0 and UNSPECIFIED lets it measure
        // at its natural height; for example, 300 px measured with an 80 px status bar gives
        // visibleHeight 220 and translationY -300.
        popupHeight = binding.root.measuredHeight
        visibleHeight = popupHeight - statusBarHeight
        binding.root.translationY = -popupHeight.toFloat()
        this.binding?.let {
            val window = PopupWindow(it.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Any exception from the helper is swallowed, and the popup is still shown.
            runCatching {
                NotificationDelegateHelper.configurePopupWindow(window)
            }
            // Because the window is not focusable and not outside-touchable, keys and touches
            // elsewhere still reach the screen beneath it.
            window.isFocusable = false
            window.isOutsideTouchable = false
            popupWindow = window
        }
        popupWindow?.showAtLocation(parentView, Gravity.TOP, 0, 0)
        this.binding?.root?.let { uiView ->
            uiView.animate()
                .translationY(0f)
                .setDuration(250L)
                .start()

            // Remove notification popup after 4 second if not dismiss
            uiView.postDelayed({
                if (!dismissed) {
                    uiView.animate()
                        .translationY(-popupHeight.toFloat())
                        .setDuration(250L)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                dismissAndDestroyView()
                            }
                        })
                        .start()
                }
            }, 4000L)
        }
    }

    /**
     * By default the popup is removed at once; with animate=true it slides up over 250 ms and is
     * cleaned up only when the animation ends.
     */
    fun dismiss(animate: Boolean = false) {
        if (animate.not()) {
            popupWindow?.dismiss()
            binding = null
            popupWindow = null
            dismissed = true
        } else {
            binding?.root?.animate()
                ?.translationY(-popupHeight.toFloat())
                ?.setDuration(250L)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        dismissAndDestroyView()
                    }
                })
                ?.start()
        }
    }

    fun dismissAndDestroyView() {
        popupWindow?.dismiss()
        binding = null
        popupWindow = null
        dismissed = true
    }

    /**
     * The URL passed in may be null.
     */
    interface OnFollowActionUrlListener {
        fun onFollowActionUrl(actionUrl: String?)
    }

    companion object {}
}
