/*
 * Passes the TellerListRequest unchanged to the widget repository's top teller query and returns
 * that Result as it is, with no filtering or mapping.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.models.request.TellerListRequest
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result

class GetTellerUseCaseImpl constructor(
    private val repository: WidgetRepository
) : GetTellerUseCase {
    override suspend fun execute(request: TellerListRequest): Result<List<ShortUserModel>> {
        return repository.getTopTellerList(request)
    }
}
