/*
 * Wraps a flow so that collecting it passes every element through
 * SetupForLiveReplayFilterCollector, letting only states whose refresh is NotLoading reach the
 * caller.
 */
package com.melnevex.garvato.flow.home.createpost.bottomsheet

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupForLiveReplayFilterFlow(val flow: Flow<*>) :
    Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        (flow as Flow<CombinedLoadStates>).collect(SetupForLiveReplayFilterCollector(collector))
    }
}
