/*
 * Routes a network result to one of two setup methods on the service filter screen: kind 0 goes to
 * initActivityData, and any other kind goes to initServiceList.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.fortune.servicefilter.data.model.response.ServiceListAndCategoryData
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity

class ServiceFilterResponseHandler(
	private val receiver: ServiceFilterListActivity,
	private val kind: Int
) : (ResultResponse<*>) -> Unit {
    override fun invoke(it: ResultResponse<*>) {
        when (kind) {
    // Erasure means these casts do not check the payload type. A mismatched payload fails only
    // when its data is read.
    0 ->         receiver.initActivityData(it as ResultResponse<ServiceListAndCategoryData>)
    else ->         receiver.initServiceList(it as ResultResponse<List<ShortServiceModel>>)
    }
  }
}
