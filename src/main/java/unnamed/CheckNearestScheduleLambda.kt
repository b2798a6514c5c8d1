/*
 * Fetches the nearest schedule through a use case and posts it to live data.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostViewModel

internal suspend fun CreatePostViewModel.checkNearestSchedule() {
    val nearestScheduleModel = checkNearestScheduleLiveUseCase.execute()
    checkScheduleLiveData.postValue(nearestScheduleModel)
}
