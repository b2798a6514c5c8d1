/*
 * Fetches top villages for a period through the view model and reports to the adapter request:
 * success passes its list (empty if null), failure passes its error, and any other result reports
 * nothing.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

suspend fun WidgetHomeTabFragment.fetchTopVillages(
    period: VillagePeriodOption,
    request: WidgetHomeAdapter.WidgetRequest
) {
    when (val result = widgetViewModel.getTopVillages(period)) {
        is ResultSuccess -> request.onFinishRequestingVillageRanking(result.item ?: emptyList())
        is ResultFailed -> request.onFinishRequestingVillageRankingWithError(result.failed)
        else -> {}
    }
}
