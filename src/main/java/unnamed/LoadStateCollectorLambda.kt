package unnamed

import com.melnevex.garvato.databinding.LayoutCreatePostWithContentBottomSheetBinding
import com.melnevex.garvato.flow.home.createpost.adapter.PostServicePagedListAdapter
import com.melnevex.garvato.flow.home.createpost.bottomsheet.`ContentPostBottomSheetDialogFragment$setupForServices$1$1$2$3$invokeSuspend$$inlined$filter$1`
import kotlinx.coroutines.flow.distinctUntilChangedBy

class LoadStateCollectorLambda(
    @JvmField val adapter: PostServicePagedListAdapter,
    @JvmField val binding: LayoutCreatePostWithContentBottomSheetBinding
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only changes to the refresh state pass on; updates that touch only append or prepend are
        // dropped before the filter.
        val flow = adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
        val filtered =
            `ContentPostBottomSheetDialogFragment$setupForServices$1$1$2$3$invokeSuspend$$inlined$filter$1`(flow)
        // collect suspends until the flow ends or the coroutine is cancelled.
        filtered.collect(BottomSheetLoadStateCollector(binding, 2))
    }
}
