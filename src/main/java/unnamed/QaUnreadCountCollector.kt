/*
 * Collects the activity view model's unread question count state into a UiStateAdapter for that
 * activity.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.activity.QaHoroboxActivity

suspend fun QaUnreadCountCollector(activity: QaHoroboxActivity) {
    activity.viewModel().unReadQuestionCountState.collect(UiStateAdapter(activity, 1))
}
