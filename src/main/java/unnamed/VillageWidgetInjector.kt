/*
 * Loads the widget list and inserts a village widget into it. It posts loading first, then either
 * the unchanged result or a new success holding the edited list. postValue lets this run off the
 * main thread.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import com.melnevex.garvato.services.model.enums.WidgetType
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

internal class VillageWidgetInjector(
    private val viewModel: WidgetViewModel,
) {
    suspend fun inject() {
        viewModel._getWidgetListLiveData.postValue((ResultLoading))
        val resultData = viewModel.getWidgetListUseCase.execute()
        // Any non-success result is forwarded as it is, with no insertion.
        if (resultData !is ResultSuccess) {
            viewModel._getWidgetListLiveData.postValue((resultData))
            return
        }
        // The list is copied into a mutable list, and a null item becomes an empty list, which
        // then has neither a referral nor a menu entry.
        val widgetList = resultData.item?.toMutableList() ?: ArrayList()
        val referralIndex = widgetList.indexOfFirst { it.type == WidgetType.REFERRAL.toString() }
        val menuInedx = widgetList.indexOfFirst { it.type == WidgetType.MENU.toString() }
        // If neither a referral nor a menu widget is present, the original result is posted
        // unchanged.
        if (referralIndex == -1 && menuInedx == -1) {
            viewModel._getWidgetListLiveData.postValue((resultData))
            return
        }
        // Insertion goes just after the first referral widget, or after the first menu widget when
        // there is no referral. For [MENU, A, REFERRAL], the referral index is 2, so the village
        // widget is inserted at 3. For [MENU, A], it is inserted at 1.
        val villageIndex = if (referralIndex != -1) (referralIndex + 1) else (menuInedx + 1)
        val widget =
            WidgetModel().apply {
                title = "a ดวง Village"
                type = "garvatoVillage"
                appCodes = arrayListOf("GARVATO_401", "GARVATO_402")
            }
        widgetList.add(villageIndex, widget)
        // The edited copy is wrapped in a new ResultSuccess, so resultData itself is not posted.
        viewModel._getWidgetListLiveData.postValue(ResultSuccess(widgetList))
    }
}
