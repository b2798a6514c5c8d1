/*
 * Suspending extension calling compressImageWithSuspend with both arguments null.
 */
package unnamed

import com.melnevex.garvato.helper.FileHelper

internal suspend fun FileHelper.`imageCompressContinuation`() = this.compressImageWithSuspend(null, null)
