package com.melnevex.garvato.dialog

import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.base.LottieFullScreenLoading

/**
 * One loading overlay for the whole app: show() puts it over an activity, dismiss() takes it away.
 */
class LoadingDialog private constructor() {

    private var loading: LottieFullScreenLoading? = null

    fun show(activity: FragmentActivity) {
        dismiss()
        loading = LottieFullScreenLoading.newInstance(false).also {
            it.show(activity.supportFragmentManager, TAG)
        }
    }

    fun dismiss() {
        loading?.dismissAllowingStateLoss()
        loading = null
    }

    companion object {
        private const val TAG = "LoadingDialog"

        val shared = LoadingDialog()
    }
}
