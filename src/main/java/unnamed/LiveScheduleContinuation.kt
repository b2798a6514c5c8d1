/*
 * Exposes the view model's live schedule lookup as a suspend extension call.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel

internal suspend fun MainLiveTabViewModel.liveSchedule() = getLiveSchedule()
