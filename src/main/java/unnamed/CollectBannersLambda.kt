/*
 * Forwards each banner state emitted by the activity's view model to the activity's change
 * handler.
 */
package unnamed

import com.melnevex.garvato.flow.helpcenter.activity.HelpCenterActivity

internal suspend fun collectBanners(boxActivity: HelpCenterActivity) {
  boxActivity.viewModel.bannersState.collect{
    boxActivity.onBannersStateChange(it)
  }
}
