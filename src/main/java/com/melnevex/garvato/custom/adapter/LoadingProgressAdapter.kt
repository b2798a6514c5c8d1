/*
 * Shows a single centered loading spinner as a RecyclerView row while isShowing is true, and no
 * rows otherwise. Each row is built in code rather than inflated: a full-width FrameLayout with
 * 8dp vertical padding holds a ProgressBar centered by its layout params. The row carries no data,
 * so binding does nothing.
 */
package com.melnevex.garvato.custom.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.extension.dpToPx
import unnamed.ItemViewHolder

class LoadingProgressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter calls notifyDataSetChanged because getItemCount switches between 0 and 1 on this
     * flag; without the call the spinner would not appear or vanish until some other refresh.
     */
    var isShowing = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return if (isShowing) {
            1
        } else 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val adapterContext = parent.context
        val cardView = FrameLayout(adapterContext)
        cardView.apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, 8.dpToPx(adapterContext), 0, 8.dpToPx(adapterContext))
        }
        val progressBar = ProgressBar(adapterContext)
        progressBar.apply {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER
            layoutParams = params
        }
        cardView.addView(progressBar)
        return ItemViewHolder(cardView)
    }

    /**
     * Left empty because the spinner row has no per-position content to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
