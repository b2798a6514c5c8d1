/*
 * Shows a footer or header row while comments page in: a spinner during loading and a reload
 * button after a failed load. The reload button calls retry on the CommentListAdapter given to the
 * constructor, so the failed page load is attempted again.
 */
package com.melnevex.garvato.flow.home.timeline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemLoadingCommentBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible

class CommentLoadingStateAdapter(val commentAdapter: CommentListAdapter) :
    LoadStateAdapter<CommentLoadingStateAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        // Only Loading and Error change the row; NotLoading leaves the views as they are.
        when (loadState) {
            is LoadState.Loading -> holder.bindLoadState()
            is LoadState.Error -> holder.bindRetryState()
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val binding = ItemLoadingCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The retry lambda reaches the comment adapter through this adapter, so each holder needs
        // no reference of its own.
        return ViewHolder(binding) { commentAdapter.retry() }
    }

    class ViewHolder(
        private val binding: ItemLoadingCommentBinding,
        onRetry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The click handler is set once per holder, since the retry action is the same for
            // every bind.
            binding.btnReloadComment.setOnClickListener {
                onRetry()
            }
        }

        fun bindLoadState() {
            binding.loading.visible()
            binding.btnReloadComment.gone()
        }

        fun bindRetryState() {
            binding.loading.gone()
            binding.btnReloadComment.visible()
        }

    }

}
