package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity

/**
 * kind 0 routes the response to initActivityData; any other value routes it to initServiceList.
 */
class ServiceFilterResponseHandler(
	private val receiver: ServiceFilterListActivity,
	private val kind: Int
) : (ResultResponse) -> Unit {
    override fun invoke(it: ResultResponse) {
        when (kind) {
    0 ->         receiver.initActivityData(it)
    else ->         receiver.initServiceList(it)
    }
  }
}
