package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterEndlessScrollListener
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity
import kotlin.jvm.internal.Lambda

/**
 * Lazy factory for the service filter list: the endless scroll listener (branch 0) or its layout manager.
 */
class ServiceFilterScrollFactory(val activity: ServiceFilterListActivity, val branch: Int) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any = when (branch) {
        // mLayoutManager is read when the listener is first created, so that manager is the one it
        // keeps.
        0 -> ServiceFilterEndlessScrollListener(activity, activity.mLayoutManager).apply {
            // Page size for the endless loading requests.
            apiLoadLength = 30
        }
        else -> LinearLayoutManager(activity)
    }
}
