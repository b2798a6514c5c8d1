/*
 * Builds the query map for a teller list page, calls getTeller with it, and wraps the reply with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryImpl
import com.melnevex.garvato.models.request.TellerListRequest

suspend fun fetchTellerList(request: TellerListRequest, target: WidgetRepositoryImpl) = (target.service.getTeller(hashMapOf(Pair("length", request.length.toString()), Pair("desc", "true"), Pair("page", request.page.toString())).apply {
    // A categoryId of 0 leaves the key out; for example, 5 adds categoryId to "5".
    if (request.categoryId != 0) {
        request.categoryId.toString().let { this["categoryId"] = it }
    }
    // A null period, filter or sort is left out and never sent as text.
    request.period?.let { this["period"] = it.toString() }
    request.tellerFilter?.let { param ->
        param.toString().let { this["filter"] = it }
    }
    request.tellerSort?.let { param ->
        param.toString().let { this["sortby"] = it }
    }
})).convertToResult()
