/*
 * Contract for turning notifications off, with the outcome returned as a Result.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.utils.Result

interface DisableNotificationUseCase {
  suspend fun execute(): Result<Unit>
}
