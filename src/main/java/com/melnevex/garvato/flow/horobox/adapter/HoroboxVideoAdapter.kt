/*
 * Supplies a RecyclerView with a fixed ten rows, each inflated from item_activity_video into a
 * VideoItem holder, and binds no data to them. The caller passes in a HoroboxVideoAdapterListener,
 * which declares two callbacks: onVideoItemClick and onVideoItemMoreClick.
 */
package com.melnevex.garvato.flow.horobox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R

class HoroboxVideoAdapter(
    @JvmField val context: Context,
    @JvmField val listener: HoroboxVideoAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface HoroboxVideoAdapterListener {
        fun onVideoItemClick()
        fun onVideoItemMoreClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_activity_video, parent, false)
        return VideoItem(view)
    }

    /**
     * The count is fixed rather than taken from any data list.
     */
    override fun getItemCount(): Int = 10

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as VideoItem
    }

    /**
     * An inner class, so each holder can reach the adapter's context and listener.
     */
    inner class VideoItem(view: View) : RecyclerView.ViewHolder(view){

    }
}
