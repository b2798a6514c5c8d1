/*
 * Flow builder body that loads service info for the stored id from the use case's repository and
 * emits it once, paired with the stored title.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.domain.GetPostServiceInfoUseCaseImpl
import com.melnevex.garvato.models.data.PostServiceInfoResultData

import kotlinx.coroutines.flow.FlowCollector

class PostServiceInfoFlow(
    private val impl: GetPostServiceInfoUseCaseImpl,
    private val id: Int,
    private val title: String
) : suspend (FlowCollector<PostServiceInfoResultData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PostServiceInfoResultData>) {
        val result = impl.repos.getServiceInfo(id)
        collector.emit(PostServiceInfoResultData(title, result))
    }
}
