/*
 * Renders the header or footer row that mirrors the load state of a WidgetLiveAdapter. It shows a
 * spinner while a page loads and a retry button after a load fails. Retry calls adapter.retry(),
 * which repeats the failed load. By default a LoadStateAdapter shows its row only in the Loading
 * and Error states.
 */
package com.melnevex.garvato.flow.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemWidgetLiveLoadingBinding

class WidgetLiveLoadStateAdapter(
    private val adapter: WidgetLiveAdapter
) : LoadStateAdapter<WidgetLiveLoadStateAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: ItemWidgetLiveLoadingBinding,
        val retryCallback: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The click listener is attached once per holder, and it always uses that holder's
            // retryCallback.
            binding.itemRetry.setOnClickListener {
                retryCallback()
            }
        }

        /**
         * In the NotLoading state both views are hidden.
         */
        fun bindItem(loadState: LoadState) {
            binding.run {
                itemLoading.isVisible = loadState is LoadState.Loading
                itemRetry.isVisible = loadState is LoadState.Error
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.bindItem(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemWidgetLiveLoadingBinding.inflate(inflater, parent, false)
        // Every holder's callback targets the same paged adapter passed in to this class.
        return ViewHolder(binding) { adapter.retry() }
    }
}
