/*
 * Builds the header or footer row of a paging list that mirrors its load state: a progress bar
 * while loading, and a retry button plus the error message on failure. Each row gets a callback
 * that calls retry on the wrapped paging adapter, so a tap re-runs the failed load.
 */
package com.melnevex.garvato.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemNetworkStateBinding

class PagingLoadStateAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    val adapter: PagingDataAdapter<T, VH>,
) : LoadStateAdapter<PagingLoadStateAdapter.NetworkStateItemViewHolder>() {
    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        return NetworkStateItemViewHolder(
            ItemNetworkStateBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_network_state, parent, false),
            ),
            retryCallback = { adapter.retry() },
        )
    }

    class NetworkStateItemViewHolder(
        val binding: ItemNetworkStateBinding,
        val retryCallback: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object{
            const val DEFAULT_FLAG = 0
        }

        /**
         * The click listener is set once per holder here, so bind only has to toggle visibility
         * and text when the holder is reused.
         */
        init {
            binding.retryButton.setOnClickListener {
                retryCallback()
            }
        }

        fun bind(loadState: LoadState) {
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.retryButton.isVisible = loadState is LoadState.Error
            val errorMessage = if (loadState is LoadState.Error) loadState else null
            // The message shows only for an error with a non-blank message; for Loading or
            // NotLoading it is hidden and its text becomes null.
            binding.errorMsg.isVisible = !errorMessage?.error?.message.isNullOrBlank()
            binding.errorMsg.text = (loadState as? LoadState.Error)?.error?.message
        }
    }
}
