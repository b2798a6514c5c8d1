package unnamed

import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxItemsViewModel

// Resumes the view model's suspending load
class QaHoroboxItemsContinuation2(val viewModel: QaHoroboxItemsViewModel) {

    /**
     * Returns whatever loadChatInfo returns once it completes.
     */
    suspend fun load(): Any? {
        return viewModel.loadChatInfo()
    }
}
