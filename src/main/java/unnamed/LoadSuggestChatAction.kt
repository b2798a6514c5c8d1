/*
 * Publishes suggested chat entries to suggestChatList, or null when the use case throws or the
 * result is not a list.
 */
package unnamed

import com.melnevex.garvato.flow.live.data.model.response.LiveSuggestChatData

import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel

suspend fun LivePlayerViewModel.loadSuggestChatAction() {
    runCatching {
        val result = getLiveSuggestChatUseCase.execute()

        // A non-list result throws here, inside runCatching, and so also ends as null.
        suggestChatList.value = result as List<LiveSuggestChatData>?
    }.onFailure {
        suggestChatList.value = null
    }
}
