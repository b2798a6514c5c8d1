package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel

suspend fun LivePlayerViewModel.loadSuggestChatAction() {
    runCatching {
        val result = getLiveSuggestChatUseCase.execute()

        suggestChatList.value = result
    }.onFailure {
        // Any failure clears the list to null instead of keeping stale suggestions.
        suggestChatList.value = null
    }
}
