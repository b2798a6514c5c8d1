/*
 * Suspends until the view model's getPopularLiveList call finishes and returns that call's result
 * unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel

class PopularLiveListContinuation(
   private val viewModel: MainLiveTabViewModel
) {
   suspend fun invokeSuspend(): Any? {
      return viewModel.run {
         getPopularLiveList()
      }
   }
}
