/*
 * Holds one tappable tile that asks the caller to add another image: create inflates its layout,
 * and bindView sends each tap on the root view to the listener's onAddImageClick.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.LayoutAddMoreImageBinding

class AddMoreImageViewHolder(private val itemBinding: LayoutAddMoreImageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

    companion object {

        fun create(parent: ViewGroup): AddMoreImageViewHolder {
            // Passing false leaves attaching the view to RecyclerView.
            val binding = LayoutAddMoreImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AddMoreImageViewHolder(binding)
        }

    }

    fun bindView(listener: EditImageCaptionAdapter.Listener) {
        itemBinding.root.setOnClickListener {
            listener.onAddImageClick()
        }
    }

}
