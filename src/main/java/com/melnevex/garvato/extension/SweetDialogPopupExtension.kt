/*
 * Shows a SweetAlertDialog reduced to its icon, then dismisses it after a delay and runs an
 * optional callback. The Fragment overload forwards to the activity version through
 * requireActivity, so it works only while the fragment is attached.
 */
package com.melnevex.garvato.extension

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R

const val DELAY_SWEET_DIALOG_ICON_ONLY = 1500L

fun FragmentActivity.showSweetDialogIconOnly(alertType: Int, delay: Long = DELAY_SWEET_DIALOG_ICON_ONLY, callback: (() -> Unit)? = null) {
        SweetAlertDialog(this, alertType).let {
            it.show()
            // Views are looked up after show(), once the dialog has built its content; ?. skips
            // any that are absent.
            it.findViewById<Button>(R.id.confirm_button)?.visibility = View.GONE
            it.findViewById<TextView>(R.id.title_text)?.visibility = View.GONE
            it.findViewById<LinearLayout>(R.id.loading)?.let { loading ->
                loading.layoutParams.apply {
                    // The loading container becomes a 120 by 120 dp square.
                    width = 120.dpToPx(this@showSweetDialogIconOnly)
                    height = 120.dpToPx(this@showSweetDialogIconOnly)
                }
            }
            // Dismissal and callback run on the main thread after delay milliseconds, 1500 by
            // default.
            Handler(Looper.getMainLooper()).postDelayed({
                it.dismiss()
                callback?.invoke()
            }, delay)
        }
}

fun Fragment.showSweetDialogIconOnly(alertType: Int, delay: Long = DELAY_SWEET_DIALOG_ICON_ONLY, callback: (() -> Unit)? = null) {
    requireActivity().showSweetDialogIconOnly(alertType, delay, callback)
}
