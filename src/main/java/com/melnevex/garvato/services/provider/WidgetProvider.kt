/*
 * Loads widgets from the GARVATO base URL: one widget by id, its paged items, the full list, and a
 * recommended widget per type. Every request calls getResponseOnlyFromNetwork, so each result
 * comes from a network response rather than a cached one.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import io.reactivex.Observable

class WidgetProvider(request: UserRequest) : BaseProvider(request) {

    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())

    fun getWidgetById(widgetId: String): Observable<WidgetModel> {
        val url = "$apiUrl${"/widgets/$widgetId"}"

        return mRequest
                .get(url)
                .getResponseOnlyFromNetwork()
                .build()
                .getObjectObservable(WidgetModel::class.java)
    }

    /**
     * Items come back untyped as a mutable list of Any, so callers must interpret each element.
     * For example, page 2 with length 20 adds ?page=2&length=20 to /widgets/<id>/items.
     */
    fun getWidgetItemsList(widgetId: String, page: Int, length: Int): Observable<MutableList<Any>> {
        return mRequest
                .get(String.format("%s%s", apiUrl, "/widgets/$widgetId/items"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .getResponseOnlyFromNetwork()
                .build()
                .getObjectListObservable(Any::class.java)
    }

    fun getWidgetList(): Observable<MutableList<WidgetModel>> {
        val url = "$apiUrl${"/widgets"}"

        return mRequest
                .get(url)
                .getResponseOnlyFromNetwork()
                .build()
                .getObjectListObservable(WidgetModel::class.java)
    }

    /**
     * Unlike getWidgetList, this returns a single WidgetModel for the type, not a list.
     */
    fun getWidgetRecommendList(type: String): Observable<WidgetModel> {
        val url = "$apiUrl${"/widgets/recommend/$type"}"
        return mRequest
                .get(url)
                .getResponseOnlyFromNetwork()
                .build()
                .getObjectObservable(WidgetModel::class.java)

    }
}
