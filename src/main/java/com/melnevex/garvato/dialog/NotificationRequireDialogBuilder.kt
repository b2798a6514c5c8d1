/*
 * Builds and immediately shows a full-screen dialog with an optional title and content, both given
 * as string resource ids. Chained setters store the values in Builder, and buildDialog reads them
 * once to fill in the inflated layout. Tapping the positive group calls the listener and then
 * dismiss. Tapping the background layout closes the dialog.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.melnevex.garvato.R

class NotificationRequireDialogBuilder {
    class Builder(private val context: Context) {
        private var titleResource: Int? = null
        private var contentResource: Int? = null
        /**
         * This is a public var, so it can also be set directly instead of through setListener.
         */
        var listener: DialogCallback? = null

        fun setTitle(@StringRes titleId: Int): Builder {
            this.titleResource = titleId
            return this
        }

        fun setContent(@StringRes contentId: Int): Builder {
            this.contentResource = contentId
            return this
        }

        fun setListener(listener: DialogCallback): Builder {
            this.listener = listener
            return this
        }

        /**
         * Each call creates and shows a new Dialog. It returns nothing, so the caller keeps no
         * handle to it.
         */
        fun buildDialog() {
            // Making the window transparent lets the inflated layout's own background show across
            // the full screen.
            val notificationDialog = Dialog(context, R.style.full_screen_dialog).apply {
                window?.run {
                    setBackgroundDrawableResource(android.R.color.transparent)
                }

                // Inflating with a null parent means the layout params on the root view are not
                // applied.
                val dialogView = LayoutInflater.from(this@Builder.context).inflate(
                    R.layout.notification_require_dialog_view,
                    null
                )

                val rootBgLayout = dialogView.findViewById<ConstraintLayout>(R.id.root_bg_layout)

                val txtTitle = dialogView.findViewById<TextView>(R.id.txt_title)
                val txtContent = dialogView.findViewById<TextView>(R.id.txt_content)

                val groupPositive = dialogView.findViewById<LinearLayout>(R.id.group_positive)

                // The title is made visible only when a resource was set. Otherwise it keeps the
                // visibility from the layout, and the same holds for the content below.
                titleResource?.let {
                    txtTitle.run {
                        visibility = View.VISIBLE
                        text = this@Builder.context.resources.getString(it)
                    }
                }
                contentResource?.let {
                    txtContent.run {
                        visibility = View.VISIBLE
                        text = this@Builder.context.resources.getString(it)
                    }
                }
                // With no listener, a tap here neither calls back nor reaches the dismiss call.
                groupPositive.setOnClickListener {
                    listener?.run {
                        // this@apply is the Dialog being built, which is passed to the listener.
                        onClick(this@apply)
                        dismiss()
                    }
                }

                // Any tap that reaches the background layout closes the dialog, whatever
                // cancelable setting it has.
                rootBgLayout.setOnClickListener { dismiss() }

                setContentView(dialogView)
                show()
            }
        }
    }
}
