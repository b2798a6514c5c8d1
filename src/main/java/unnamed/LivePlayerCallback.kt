/*
 * Routes a single-argument callback into LivePlayerActivity, with kind choosing the target. Kinds
 * 1 and 3 pass typed payloads, kinds 0 and 2 go through handleResponse, and any other kind passes
 * a list. For example, kind 2 calls handleResponse(1), which casts to ResultResponse<Response> and
 * calls sendPointResult.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.data.model.CountDownProgressData
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointStatusData
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointInfoData
import okhttp3.Response

class LivePlayerCallback(private val activity: LivePlayerActivity, private val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as ResultResponse<*>).handleResponse(0)
            1 -> activity.initSendPointButton(p1 as LiveSendPointStatusData)
            2 -> (p1 as ResultResponse<*>).handleResponse(1)
            3 -> activity.sendPointCountDown(p1 as CountDownProgressData)
            else -> activity.initSuggestChatList(p1 as List<*>)
        }
    }

    /**
     * This kind parameter is separate from the field: 0 selects send-point info, and anything else
     * selects the send result.
     */
    private fun ResultResponse<*>.handleResponse(kind: Int) {
        when (kind) {
            0 -> activity.showSendPointDialogInfo(this as ResultResponse<LiveSendPointInfoData>)
            else -> activity.sendPointResult(this as ResultResponse<Response>)
        }
    }
}
