/*
 * Loads post service info for a feed item on the IO dispatcher, sends errors to a catch handler
 * and collects the results into the view model.
 */
package unnamed

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ReadPostFlowLambda(viewModel: ReadPostViewModel, postType: Int, data: FeedModel?)
{
    private val viewModel = viewModel
    private val postType = postType
    private val data = data

    suspend operator fun invoke() {
        viewModel.getPostServiceInfoUseCase.execute(
            postType, data?.id.toString())
            .catch (CatchErrorLambda(3))
            .flowOn(Dispatchers.IO)
            .collect (ReadPostInfoCollector(viewModel, data, 3))
    }
}
