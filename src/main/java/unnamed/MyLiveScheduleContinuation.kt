/*
 * Fetches the live schedule from the repository, with both arguments set to zero.
 */
package unnamed

import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl

internal suspend fun LiveRepositoryImpl.myLiveScheduleContinuation() = getMyLiveSchedule(0, 0)
