/*
 * Forwards each CombinedLoadStates value to the wrapped collector only when refresh is NotLoading,
 * dropping Loading and Error; any other value type throws ClassCastException.
 */
package com.melnevex.garvato.flow.home.createpost.bottomsheet

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class SetupForLiveReplayFilterCollector<T>(val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val combinedLoadStates = value as CombinedLoadStates
        if (combinedLoadStates.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
