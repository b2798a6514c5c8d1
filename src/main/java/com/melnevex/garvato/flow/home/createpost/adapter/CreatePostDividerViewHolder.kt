/*
 * Supplies the divider row of the create-post list: create inflates it, and bindView colours its
 * background to match the current post mode.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutCreatePostDividerBinding
import com.melnevex.garvato.models.data.CreatePostMode

class CreatePostDividerViewHolder(val itemBinding: LayoutCreatePostDividerBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        fun create(parent: ViewGroup): CreatePostDividerViewHolder {
            // The binding is inflated with attachToRoot false because RecyclerView attaches item
            // views itself.
            val itemBinding =
                LayoutCreatePostDividerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return CreatePostDividerViewHolder(itemBinding)
        }
    }

    fun bindView(postMode: CreatePostMode) {
        // Only POST gets white, and every other CreatePostMode value gets the section background,
        // so a newly added mode would get that background too.
        val color = if (postMode == CreatePostMode.POST) {
            R.color.white
        } else {
            R.color.bg_body_section_in_article_mode
        }
        itemView.setBackgroundResource(color)
    }
}
