// Stand-in for SweetAlertDialog (com.ontbee legacyforks of cn.pedant SweetAlert), which no registry
// serves: a plain dialog with a spinner for the progress type, a title, a text and two buttons.
package com.ontbee.legacyforks.cn.pedant.SweetAlert

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class SweetAlertDialog @JvmOverloads constructor(context: Context?, alertType: Int = NORMAL_TYPE) : Dialog(context!!) {

    fun interface OnSweetClickListener {
        fun onClick(sweetAlertDialog: SweetAlertDialog)
    }

    class ProgressHelper(private val dialog: SweetAlertDialog) {
        var barColor: Int = Color.GRAY
            @JvmName("updateBarColor") set(value) { field = value; dialog.progressBar?.indeterminateTintList = ColorStateList.valueOf(value) }

        fun setBarColor(color: Int) { barColor = color }
    }

    val progressHelper = ProgressHelper(this)
    var alertType: Int = alertType
        private set

    var titleText: String? = null
        @JvmName("updateTitleText") set(value) { field = value; refresh() }
    var contentText: String? = null
        @JvmName("updateContentText") set(value) { field = value; refresh() }
    var confirmText: String? = null
        @JvmName("updateConfirmText") set(value) { field = value; refresh() }
    var cancelText: String? = null
        @JvmName("updateCancelText") set(value) { field = value; showCancel = value != null; refresh() }

    private var showCancel = false
    private var confirmListener: OnSweetClickListener? = null
    private var cancelListener: OnSweetClickListener? = null
    private var progressBar: ProgressBar? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var confirmButton: Button? = null
    private var cancelButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (24 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
        }
        progressBar = ProgressBar(context).apply { indeterminateTintList = ColorStateList.valueOf(progressHelper.barColor) }
        titleView = TextView(context).apply { textSize = 19f; gravity = Gravity.CENTER }
        contentView = TextView(context).apply { gravity = Gravity.CENTER }
        val buttons = LinearLayout(context).apply { gravity = Gravity.CENTER }
        cancelButton = Button(context).apply {
            setOnClickListener { cancelListener?.onClick(this@SweetAlertDialog) ?: dismissWithAnimation() }
        }
        confirmButton = Button(context).apply {
            setOnClickListener { confirmListener?.onClick(this@SweetAlertDialog) ?: dismissWithAnimation() }
        }
        buttons.addView(cancelButton)
        buttons.addView(confirmButton)
        root.addView(progressBar)
        root.addView(titleView)
        root.addView(contentView)
        root.addView(buttons)
        setContentView(root)
        refresh()
    }

    /**
     * Only PROGRESS_TYPE changes what is shown in this stub: ERROR, SUCCESS, WARNING and
     * CUSTOM_IMAGE types show no icon, unlike SweetAlert, which draws an icon for each type.
     */
    private fun refresh() {
        val progress = alertType == PROGRESS_TYPE
        progressBar?.visibility = if (progress) View.VISIBLE else View.GONE
        titleView?.apply { text = titleText; visibility = if (titleText == null) View.GONE else View.VISIBLE }
        contentView?.apply { text = contentText; visibility = if (contentText == null) View.GONE else View.VISIBLE }
        confirmButton?.apply {
            text = confirmText ?: context.getString(android.R.string.ok)
            visibility = if (progress) View.GONE else View.VISIBLE
        }
        cancelButton?.apply {
            text = cancelText ?: context.getString(android.R.string.cancel)
            visibility = if (showCancel && !progress) View.VISIBLE else View.GONE
        }
    }

    fun setTitleText(text: String?): SweetAlertDialog { titleText = text; return this }
    fun setContentText(text: String?): SweetAlertDialog { contentText = text; return this }
    fun setConfirmText(text: String?): SweetAlertDialog { confirmText = text; return this }
    fun setCancelText(text: String?): SweetAlertDialog { cancelText = text; return this }
    fun showCancelButton(show: Boolean): SweetAlertDialog { showCancel = show; refresh(); return this }
    fun setConfirmClickListener(listener: OnSweetClickListener?): SweetAlertDialog { confirmListener = listener; return this }
    fun setCancelClickListener(listener: OnSweetClickListener?): SweetAlertDialog { cancelListener = listener; return this }

    fun changeAlertType(alertType: Int) {
        this.alertType = alertType
        refresh()
    }

    /**
     * Closes at once in this stub, unlike SweetAlert, which plays an animation before dismissing.
     */
    fun dismissWithAnimation() = dismiss()

    companion object {
        const val NORMAL_TYPE = 0
        const val ERROR_TYPE = 1
        const val SUCCESS_TYPE = 2
        const val WARNING_TYPE = 3
        const val CUSTOM_IMAGE_TYPE = 4
        const val PROGRESS_TYPE = 5
    }
}
