package com.melnevex.garvato.flow.fortune.widget.ui

import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Reports exactly one outcome to the request; the list itself stays in the view model's
 * villageRanking.
 */
suspend fun WidgetHomeTabFragment.fetchTopVillages(
    period: VillagePeriodOption,
    request: WidgetHomeAdapter.WidgetRequest
) {
    when (val result = widgetViewModel.getTopVillages(period)) {
        is ResultSuccess -> request.onDataReady(true)
        is ResultFailed -> request.onDataReady(false)
        else -> {}
    }
}
