/*
 * A Callable that carries three untyped arguments and a mode. On call, it casts the arguments to
 * the types its branch needs and performs one call: either submitting an IndexedTask to an
 * executor or one of four UserContext provider requests. It returns whatever that call returns.
 */
package unnamed

import com.melnevex.garvato.flow.live.model.BanLiveBody
import com.melnevex.garvato.flow.userprofile.model.UserReportBody
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.UserContext
import org.json.JSONObject
import java.util.concurrent.Callable

/**
 * Runs one of several deferred calls, chosen by [mode].
 */
class TaskCallable(
    private val first: Any?,
    private val second: Any?,
    private val mode: Int,
    private val third: Any?
) : Callable<Any?> {

    override fun call(): Any? {
        // Any mode other than 0 to 3 takes the ban branch; for example, mode 9 calls
        // banUserInLive.
        when (mode) {
            0 -> {
                // The callable and handle are wrapped in an IndexedTask with a fixed first
                // argument of 22, and the result of submit is returned; in this branch only those
                // two may be null.
                val holder = first as ExecutorHolder
                val callable = second as Callable<*>?
                val handle = third as TaskHandle?
                return holder.executor.submit(IndexedTask(22, callable, handle))
            }
            1 -> {
                // Casts run only when call runs: a wrong type throws ClassCastException, and a
                // cast to a non-null type such as String fails on null.
                val context = first as UserContext
                val id = second as String
                val jsonObject = third as JSONObject
                return context.mLotteryProvider.checkLottery(id, jsonObject)
            }
            2 -> {
                val context = first as UserContext
                // This cast checks only that the value is a List; element types are not checked at
                // this point.
                @Suppress("UNCHECKED_CAST")
                val sourceFileList = second as List<String>
                // Only the listener may be null in this branch.
                val listener = third as UploadFileListener?
                return context.mFileProvider.uploadFiles(sourceFileList, listener)
            }
            3 -> {
                val context = first as UserContext
                val username = second as String
                val userReportBody = third as UserReportBody
                return context.mUserProvider.sendReportUser(username, userReportBody)
            }
            else -> {
                val context = first as UserContext
                val username = second as String
                val body = third as BanLiveBody
                return context.mUserProvider.banUserInLive(username, body)
            }
        }
    }
}
