/*
 * Holds a load-more row and makes its progress bar visible once, when the holder is created.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R

class LoadingHolder constructor(view: View
) : RecyclerView.ViewHolder(view) {
    init {
        itemView.findViewById<ProgressBar>(R.id.progress_load_more)
            .visibility = View.VISIBLE
    }
}
