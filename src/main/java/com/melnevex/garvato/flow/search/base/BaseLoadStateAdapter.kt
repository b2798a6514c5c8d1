/*
 * Draws the paging list's load-state row. It shows a progress bar while loading, or an error group
 * with the error's message on failure. A retry callback, supplied by the owner of the adapter,
 * runs when the retry group is clicked.
 */
package com.melnevex.garvato.flow.search.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LoadStateViewBinding

class BaseLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<BaseLoadStateAdapter.LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bindView(loadState, retry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = LoadStateViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    class LoadStateViewHolder(private val itemBinding: LoadStateViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindView(
            loadState: LoadState,
            retry: () -> Unit
        ) = with(itemBinding) {
            // INVISIBLE rather than GONE keeps the views' space, so the row's size stays the same
            // between states.
            progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.INVISIBLE
            groupError.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.INVISIBLE
            // The text is set only on Error, so in other states the old message remains but its
            // group is hidden.
            if (loadState is LoadState.Error) txtErrorCause.text = loadState.error.localizedMessage
            // Each bind replaces the previous click listener.
            groupRetry.setOnClickListener { retry() }
        }
    }
}
