/*
 * Shows a single title row in a RecyclerView, with the text looked up from a string resource id in
 * bindView.
 */
package com.melnevex.garvato.flow.live.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.TitleSeparateViewBinding

class TitleSeparateHolder(val binding: TitleSeparateViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * titleResource must be a valid string resource id, since getString throws
     * Resources.NotFoundException otherwise.
     */
    fun bindView(titleResource: Int) {
        binding.txtTitle.text = itemView.context?.getString(titleResource)
    }

    companion object {

        fun create(parent: ViewGroup): TitleSeparateHolder {
            return TitleSeparateHolder(
                TitleSeparateViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
