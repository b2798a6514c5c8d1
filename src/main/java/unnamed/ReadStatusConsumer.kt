package unnamed

import io.reactivex.functions.Action

/**
 * Completion of ChatDao.updateReadStatus in ChatHubCallback: the row is updated and nothing more
 * is done (errors go to FlowLambda.LOG_UPDATE_READ_STATUS_ERROR).
 */
class ReadStatusConsumer(val kind: Int) : Action {
    override fun run() {
    }
}
