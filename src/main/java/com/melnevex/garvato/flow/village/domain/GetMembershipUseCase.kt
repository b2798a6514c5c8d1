/*
 * Declares a suspending call that loads one VillageMember wrapped in a Result.
 */
package com.melnevex.garvato.flow.village.domain

import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.utils.Result

interface GetMembershipUseCase {

    suspend fun execute(): Result<VillageMember>

}
