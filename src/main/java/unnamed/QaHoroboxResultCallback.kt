/*
 * Handles activity results and pull-to-refresh for the QA items fragment. In mode 0, the result's
 * extras name questions to remove by id. In any other mode, they give a list position to remove,
 * and a cancel only closes the open swiped items. Most removals also set AppWatchMessage(2) on the
 * shared AppWatcher. A refresh reloads the questions.
 */
package unnamed

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment

class QaHoroboxResultCallback(private val itemsFragment: QaHoroboxItemsFragment, private val mode: Int) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult?) {
        // A null result counts as not cancelled, but its data is then null, so nothing is removed.
        if (mode == 0) {
            //Remove rejected or answered question
            if (result?.resultCode != Activity.RESULT_CANCELED) {
                val data = result?.data
                data?.let { dataIntent ->
                    val rejectId = dataIntent.getIntExtra("REJECT_QUESTION_ID", -1)
                    // An absent extra reads as the default −1, so a question is removed only when
                    // a reject id was actually sent.
                    if (rejectId != -1) {
                        itemsFragment.itemsViewModel.removeQuestion(rejectId)
                        AppWatcher.getInstance().setState(AppWatchMessage(2))
                    }

                    // This check is independent of the reject id, so one result can remove two
                    // questions. Here 0 means absent, and the watcher state is set only when the
                    // question is marked expired.
                    val questionId = dataIntent.getIntExtra("question_id", 0)
                    val isExpire = dataIntent.getBooleanExtra("is_expire", false)
                    if (questionId != 0) {
                        itemsFragment.itemsViewModel.removeQuestion(questionId)
                        if (isExpire) {
                            AppWatcher.getInstance().setState(AppWatchMessage(2))
                        }

                    }
                }
            }
        } else {
            //Remove question at the returned position, or just close swiped items on cancel
            if (result?.resultCode == Activity.RESULT_CANCELED) {
                itemsFragment.adapter?.closeOpenedItems()
            } else {
                // A null result also lands here, but with no data nothing happens.
                result?.data?.let { dataIntent ->
                    val position = dataIntent.getIntExtra("position", -1)
                    // Any index of 0 or more is accepted; for example, position 3 closes the open
                    // items and then removes the fourth question.
                    if (position > -1) {
                        itemsFragment.adapter?.closeOpenedItems()
                        itemsFragment.itemsViewModel.removeQuestionAt(position)
                        AppWatcher.getInstance().setState(AppWatchMessage(2))
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        itemsFragment.itemsViewModel.loadQuestions(true)
    }
}
