/*
 * Inflates a fixed row layout that carries no data. The holder has no bind method, so create is
 * the only call the adapter needs, and the binding is not kept after its root is given to the base
 * class.
 */
package com.melnevex.garvato.flow.home.readpost.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LayoutReadPostSeparatorBinding

class ReadPostSeparatorViewHolder(binding: LayoutReadPostSeparatorBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ReadPostSeparatorViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutReadPostSeparatorBinding.inflate(inflater, parent, false)
            return ReadPostSeparatorViewHolder(binding)
        }
    }
}
