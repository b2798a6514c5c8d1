/*
 * Holds a widget view model and a position so that a later suspend call posts the banner for that
 * position.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel

class BannerPostExecuteLambda(
    private val viewModel: WidgetViewModel,
    private val position: Int
) {
    @Suppress("unused")
    suspend fun postBanner(): Any? {
        return viewModel.postBannerViewUseCase.execute(position)
    }
}
