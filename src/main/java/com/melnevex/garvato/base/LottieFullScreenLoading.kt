/*
 * A full-screen dialog fragment that plays a Lottie animation and can show a progress percentage,
 * a content message and an optional timeout. newInstance stores the cancel flag in the arguments,
 * and onCreate reads it back. The listener and timeout have to be set before show, because show is
 * what starts the timer. The isShowing flag makes repeated show and dismiss calls no-ops, and each
 * close path notifies the listener and cancels the timer. Text updates are posted to the main
 * looper, so they can be called from any thread, but they are dropped silently while the TextViews
 * are still null.
 */
package com.melnevex.garvato.base

import android.animation.Animator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.airbnb.lottie.LottieAnimationView
import com.melnevex.garvato.R
import com.melnevex.garvato.utils.AdLog

class LottieFullScreenLoading : DialogFragment() {

    companion object {

        fun newInstance(canCancel : Boolean): LottieFullScreenLoading {

            val bundle = Bundle()
            bundle.putBoolean("isCanceling",canCancel)
            return LottieFullScreenLoading().apply {
                arguments = bundle
            }
        }

        /**
         * Removes the fragment found by tag with a raw transaction. This skips the overridden
         * dismiss methods, so the listener's onDismiss is not called from here. The timer is
         * cancelled first so its onFinish cannot fire after removal.
         */
        fun hide(fragmentManager: FragmentManager, tag: String?) {

            val previousLoading =  fragmentManager.findFragmentByTag(tag)
            if (previousLoading != null) {
                (previousLoading as? LottieFullScreenLoading)?.timeoutTimer?.cancel()
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(previousLoading)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    interface LottieLoadingListener {
        fun onDismiss()
        fun onTimeOut()
    }

    /**
     * The handler is bound to the main looper so that view updates always run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    var progressText: TextView? = null
    var contentText: TextView? = null
    private var isCanceling : Boolean = false
    private var timeoutTimer: CountDownTimer? = null

    private var isShowing = false
    var listener: LottieLoadingListener? = null
        private set

    fun clearPercent() {
        handler.post {
            progressText?.text = ""
        }
    }

    /**
     * Close Dialog Inturrupt
     */
    override fun dismiss() {
        // This guard makes the listener's onDismiss fire only once when dismiss is called
        // repeatedly or after a timeout has already closed the dialog.
        if (!isShowing) return

        isShowing = false
        listener?.onDismiss()
        timeoutTimer?.cancel()
        super.dismiss()
    }

    /**
     * Close Dialog Inturrupt without using state value
     */
    override fun dismissAllowingStateLoss() {
        if (!isShowing) return
        isShowing = false
        listener?.onDismiss()
        timeoutTimer?.cancel()
        super.dismissAllowingStateLoss()
    }

    /**
     * on cancel to reset state
     */
    override fun onCancel(dialog: DialogInterface) {
        // Reached when the dialog itself is cancelled. Unlike the two dismiss overrides, there is
        // no isShowing check here.
        isShowing = false
        listener?.onDismiss()
        timeoutTimer?.cancel()
        super.onCancel(dialog)
    }

    /**
     * Set default argument
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = this.arguments
        args?.let {
            // The flag defaults to false when the argument is missing, so taps on the dismiss view
            // are then ignored.
            isCanceling = it.getBoolean("isCanceling", false)
        }
    }

    /**
     * Setting layout to dialog
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        with(dialog) {
            // Only outside touches are blocked here; tap-to-close is decided in onViewCreated by
            // isCanceling.
            this?.setCanceledOnTouchOutside(false)
            this?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.activity_lottie_fullscreen_loading, container)
    }

    /**
     * init view to be used.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dismissView = view.findViewById<FrameLayout>(R.id.dismiss_view)
        progressText = view.findViewById(R.id.txt_progress_loading)
        contentText = view.findViewById(R.id.txt_content_loading)

        view.findViewById<LottieAnimationView?>(R.id.lottie_loading)?.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                AdLog.d("animator","onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animator) {
                AdLog.d("animator","onAnimationEnd")
            }

            override fun onAnimationCancel(animation: Animator) {
                AdLog.d("animator","onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                AdLog.d("animator","onAnimationRepeat")
            }

        })

        dismissView?.setOnClickListener {
            // A tap closes the dialog only when it was created with canCancel set to true.
            if (isCanceling) {
                this.dismiss()
            }
        }
    }

    fun setContent(content : String?){
        handler.post {
            contentText?.text = content
        }
    }

    fun setListener(lottieLoadingListener: LottieLoadingListener) {
        listener = lottieLoadingListener
    }

    fun setLoadingTimeOut(timeoutInMilli: Long) {
        // The 1000 ms tick interval has no effect because onTick is empty; only onFinish matters.
        // For example, setLoadingTimeOut(5000) fires about 5 seconds after show starts the timer.
        timeoutTimer = object : CountDownTimer(timeoutInMilli, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                listener?.onTimeOut()
                // The state-loss variant is used because the timer can finish after the host has
                // saved its state.
                dismissAllowingStateLoss()
            }
        }

    }

    /**
     * Update Progress
     */
    fun updateProgress(percent: Int, content : String?) {
        handler.post {
            val tmp = progressText
            // For example, percent 42 is shown as "42%".
            val text = "$percent%"
            tmp?.text = text
            contentText?.text = content
        }
    }

    /**
     * Show loading
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing) return

        val transaction: FragmentTransaction
        try {
            // If a fragment with this tag already exists, nothing is added and isShowing stays
            // false.
            if (manager.findFragmentByTag(tag) == null) {
                transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
                // isShowing is set right after the commit, before the timer starts and the
                // transaction is executed, so a failure below still leaves it true.
                isShowing = true
                timeoutTimer?.start()
                // Runs the add immediately so the dialog is attached as soon as possible.
                manager.executePendingTransactions()
            }
        } catch (e: Throwable) {
            // Any failure from the transaction is only logged; the caller gets no error.
            AdLog.d("LottieLoading", "message -> ${e.message}")
        }
    }
}
