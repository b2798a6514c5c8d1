/*
 * Lets one lambda class serve several unrelated call sites. The constructor's caseId picks a
 * branch in invoke, which casts target and the incoming value to the types that branch expects.
 * Depending on the branch, argument is a result id, a text colour, a string resource id, or a room
 * or live session id. Case 0 fills a map with quiz fields, case 4 shows a connection status on
 * EasterEggActivity, case 6 fills a dialog model, and case 8 posts a delayed JoinLiveRunnable.
 * Cases 1, 2, 3, 5 and 7 go through handleHubData to open LivePlayerActivity. A target or value of
 * the wrong type throws ClassCastException, and an unlisted caseId does nothing.
 */
package unnamed

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.view.MainLiveTabDetailFragment
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.LiveHub
import com.melnevex.garvato.utils.AdLog

/**
 * Single-argument lambda shared by several call sites; [caseId] selects what is done
 * with [target] and [argument]. Cases 1, 2, 3, 5 and 7 open the live player for a room.
 */
class LiveHubActionLambda(
    private val target: Any,
    private val argument: Int,
    private val caseId: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                // Writes the quiz fields into the caller's map, which must be mutable. author_id
                // falls back to "0" when the creator or its userId is null, while author_name
                // stays null in that case.
                val map = value as MutableMap<String, Any?>
                val quizInfoModel = target as QuizInfoModel
                map["quiz_id"] = quizInfoModel.id.toString()
                map["quiz_name"] = quizInfoModel.title
                map["author_id"] = quizInfoModel.creator?.userId?.toString() ?: "0"
                map["author_name"] = quizInfoModel.creator?.nickname
                map["price"] = quizInfoModel.price
                map["point"] = quizInfoModel.pointPrice
                map["result_id"] = argument.toString()
            }
            4 -> {
                val signalRConnectionStatus = value as SignalRConnectionStatus
                val activity = target as EasterEggActivity
                // Chooses by the status enum's position rather than by name, so reordering that
                // enum changes which text is shown. Position 0 uses the colour passed as argument,
                // and positions not listed here show "Disconnected".
                when (signalRConnectionStatus.status.ordinal) {
                    0 -> {
                        activity.signalrConfigBinding.txtSignalrConnectionServerStatus.text = "Connected"
                        activity.signalrConfigBinding.txtSignalrConnectionServerStatus.setTextColor(argument)
                    }
                    3 -> {
                        activity.signalrConfigBinding.txtSignalrConnectionServerStatus.text = "Still retry to connected"
                        activity.signalrConfigBinding.txtSignalrConnectionServerStatus.setTextColor(Color.YELLOW)
                    }
                    2 -> {
                        activity.signalrConfigBinding.txtSignalrConnectionServerStatus.text = "Disconnected and error"
                        activity.signalrConfigBinding.txtSignalrConnectionServerStatus.setTextColor(Color.RED)
                    }
                    else -> {
                        activity.signalrConfigBinding.txtSignalrConnectionServerStatus.text = "Disconnected"
                        activity.signalrConfigBinding.txtSignalrConnectionServerStatus.setTextColor(Color.RED)
                    }
                }
            }
            6 -> {
                val simpleDialogModel = value as SimpleDialogModel
                val dialog = target as ReportUserBottomSheetDialog
                // Turns the dialog model into a confirmation, with argument as the string resource
                // for the message body.
                simpleDialogModel.imageResId = R.drawable.ic_check_evergreen_rounded
                simpleDialogModel.title = dialog.getString(R.string.common_report)
                simpleDialogModel.message = dialog.getString(argument)
                simpleDialogModel.positiveTitle = dialog.getString(R.string.got_it)
            }
            8 -> {
                // A non-null value only adds a log entry, and the join is posted either way.
                if (value != null) {
                    AdLog.e("LiveHub", "Cannot leave live before joining a new one.")
                }
                // Posts the join to the main looper 500 ms later instead of joining at once.
                Handler(Looper.getMainLooper()).postDelayed(JoinLiveRunnable(target as LiveHub, argument), 500)
            }
            // These cases need the value to be CenterHubData, so any other type fails on this
            // cast.
            1, 2, 3, 5, 7 -> handleHubData(value as CenterHubData)
        }
        // Returns Unit on every path, so callers get no result from any case.
        return Unit
    }

    /**
     * Each case starts LivePlayerActivity with argument as the "room_id" extra. Fragments use
     * their host activity as the intent context, and activities use themselves.
     */
    private fun handleHubData(centerHubData: CenterHubData) {
        when (caseId) {
            1 -> (target as WidgetHomeTabFragment).apply {
                startActivity(android.content.Intent(activity, LivePlayerActivity::class.java).apply { putExtra("room_id", argument) })
                // Clears the fragment's pending live id once the player has been started.
                liveId = null
            }
            2 -> (target as TimelineListFragment).apply {
                startActivity(android.content.Intent(activity, LivePlayerActivity::class.java).apply { putExtra("room_id", argument) })
            }
            3 -> (target as MainNotificationActivity).apply {
                startActivity(android.content.Intent(this, LivePlayerActivity::class.java).apply { putExtra("room_id", argument) })
                // Resets the pending live id to 0 rather than null after starting the player.
                mLiveId = 0
            }
            5 -> (target as MainLiveTabDetailFragment).apply {
                startActivity(android.content.Intent(activity, LivePlayerActivity::class.java).apply {
                    putExtra("room_id", argument)
                    // Also tells the player which component started it, by that fragment's fully
                    // qualified class name.
                    putExtra("KEY_CALLING_COMPONENT_NAME", MainLiveTabDetailFragment::class.qualifiedName)
                })
                // Clears the selected live id after launching the player.
                currentSelectLiveId = null
            }
            7 -> (target as SearchActivity).apply {
                startActivity(android.content.Intent(this, LivePlayerActivity::class.java).apply { putExtra("room_id", argument) })
            }
        }
    }
}

/**
 * Joins the live session on the hub; posted by LiveHubActionLambda (case 8) once the previous
 * live has been left.
 */
class JoinLiveRunnable(private val liveHub: LiveHub, private val liveSessionId: Int) : Runnable {
    /**
     * Runs on the main thread half a second after case 8 posts it.
     */
    override fun run() {
        liveHub.joinLive(liveSessionId)
    }
}
