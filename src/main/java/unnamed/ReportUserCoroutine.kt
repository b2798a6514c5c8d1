/*
 * Sends a report about a user through the repository's service and converts the response with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl
import com.melnevex.garvato.models.request.ReportRequest

suspend fun UserRepositoryImpl.sendUserReport(
  targetId: Int,
  reportRequest: ReportRequest
) = (this.userService.reportUser(targetId, reportRequest)).convertToResult()
