/*
 * Fetches the widget list, converts the response to a Result, and on success fills each widget's
 * itemsModel from its type and original item data.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryImpl
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess

suspend fun WidgetRepositoryImpl.load(): Result<*> {
    val response = this.service.getWidgetList()
    val mRes = response.convertToResult()
    // Non-success results come back unchanged. On success, null mapper outputs are dropped before
    // the list is copied into a new ArrayList.
    if (mRes is ResultSuccess<*>) {
        (mRes.item as List<WidgetModel>?)?.forEach { item ->
            item.itemsModel = ArrayList(this.mapper.mapToModel(item.type, item.originalItemModel).filterNotNull())
        }
    }
    return mRes
}
