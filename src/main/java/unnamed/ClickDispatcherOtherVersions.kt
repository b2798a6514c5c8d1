// ClickDispatcher kind 11: another version's flow.home.adapter.PostQuizPagedListAdapter (no such adapter in this app); nothing builds this kind, so it stays out of the build.

package unnamed

import com.melnevex.garvato.flow.home.adapter.PostQuizPagedListAdapter
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel

fun ClickDispatcher.onClickOtherVersions() {
    when (kind) {
        11 -> {
            val owner = owner as PostQuizPagedListAdapter
            val data = argument as QuizInfoModel
            owner.listener.onItemClick(data)
        }
    }
}
