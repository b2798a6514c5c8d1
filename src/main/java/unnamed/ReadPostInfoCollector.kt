/*
 * Collects post info results from a flow and turns each success into read-post UI data. The
 * success item is wrapped in a fresh ReadEmbedData of the matching kind, mapped together with the
 * feed by the view model's mapper, and posted to its _uiData. The kind set at construction fixes
 * the expected value type: 0 article, 1 live, 2 quiz, anything else service. Loading results are
 * ignored in every branch.
 */
package unnamed

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import com.melnevex.garvato.models.data.PostArticleInfoResultData
import com.melnevex.garvato.models.data.PostLiveInfoResultData
import com.melnevex.garvato.models.data.PostQuizInfoResultData
import com.melnevex.garvato.models.data.PostServiceInfoResultData
import com.melnevex.garvato.models.data.ReadEmbedData
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class ReadPostInfoCollector(
    private val viewModel: ReadPostViewModel,
    private val feed: FeedModel?,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch casts value to its kind's type, so a value of another type throws
     * ClassCastException; a kind of 3 or -1 expects PostServiceInfoResultData.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as PostArticleInfoResultData
                // The failure handler is built with 1 on every emission, even successful ones, and
                // only this article branch hands a failure on to it.
                val onFailed = ReadPostFailureHandler(viewModel, 1)
                when (val result = value.result) {
                    is ResultSuccess -> {
                        val articleEmbed = ReadEmbedData().setArticleEmbed(result.item)
                        // The feed may be null and is passed to the mapper as it is.
                        viewModel._uiData.postValue(viewModel.readPostMapper.mapToModel(feed, articleEmbed))
                    }
                    is ResultFailed -> onFailed.invoke(result.failed)
                    is ResultLoading -> Unit
                }
            }
            1 -> {
                value as PostLiveInfoResultData
                // Live, quiz and service failures are dropped here, so _uiData keeps whatever it
                // held before.
                when (val result = value.result) {
                    is ResultSuccess -> {
                        val liveReplayEmbed = ReadEmbedData().setLiveReplayEmbed(result.item)
                        viewModel._uiData.postValue(viewModel.readPostMapper.mapToModel(feed, liveReplayEmbed))
                    }
                    is ResultFailed -> Unit
                    is ResultLoading -> Unit
                }
            }
            2 -> {
                value as PostQuizInfoResultData
                when (val result = value.result) {
                    is ResultSuccess -> {
                        val quizEmbed = ReadEmbedData().setQuizEmbed(result.item)
                        viewModel._uiData.postValue(viewModel.readPostMapper.mapToModel(feed, quizEmbed))
                    }
                    is ResultFailed -> Unit
                    is ResultLoading -> Unit
                }
            }
            else -> {
                value as PostServiceInfoResultData
                when (val result = value.result) {
                    is ResultSuccess -> {
                        val serviceEmbed = ReadEmbedData().setServiceEmbed(result.item)
                        viewModel._uiData.postValue(viewModel.readPostMapper.mapToModel(feed, serviceEmbed))
                    }
                    is ResultFailed -> Unit
                    is ResultLoading -> Unit
                }
            }
        }
    }
}
