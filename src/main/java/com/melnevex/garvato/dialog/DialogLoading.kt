/*
 * The content is built in code in onCreate: a FrameLayout, stretched by the translucent,
 * title-less platform theme, holding one wrap-content ProgressBar placed in the centre by gravity.
 * No layout resource is involved.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A full-screen, see-through dialog with a spinner in the middle, shown while something loads.
 */
class DialogLoading(context: Context) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(context)
        root.addView(
            ProgressBar(context),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        setContentView(root)
    }
}
