// Copies of Google Ads (zzee), Play Core split-install (af/i), Tencent LiteAV (LiteavLog) and ThumbPlayer (TPDLProxyLog) logging helpers outlined into AppUtils; nothing in the app calls them, kept out of the build.

package unnamed

import android.os.Bundle
import com.google.android.gms.internal.ads.zzee
import com.google.android.play.core.internal.af
import com.google.android.play.core.tasks.i
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.utils.AdLog
import com.tencent.liteav.base.util.LiteavLog
import com.tencent.rtmp.TXVodPlayer
import com.tencent.thumbplayer.core.downloadproxy.utils.TPDLProxyLog
import io.reactivex.Observable
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics

/**
 * Logs through zzee.zze with message first and tag followed by value second; e.g. tag "id=" and
 * value 7 give "id=7".
 */
fun AppUtils.logIntInfo(
    tag: String?,
    value: Int,
    message: String,
): Unit =
    zzee.zze(
        message,
        StringBuilder(tag).append(value).toString(),
    )


/**
 * message goes in the tag position and text + value is the logged line; e.g. "retry " and 2 log
 * "retry 2".
 */
fun AppUtils.logIntConcat(
    value: Int,
    text: String,
    message: String,
): Unit = LiteavLog.i(message, text + value)


fun AppUtils.runSplitTask(
    svc: af,
    packageName: String?,
    parameters: Array<Any?>,
): i<Any?> {
    // The returned i is newly built here and does not carry the outcome of c.
    svc.c(packageName, parameters)
    return i<Any?>()
}


fun AppUtils.logPlayerHash(
    player: TXVodPlayer,
    sb: StringBuilder,
    tag: String?,
): Unit {
    // Appends to the caller's builder, so sb still holds the hash afterwards.
    sb.append(player.hashCode())
    LiteavLog.i(tag, sb.toString())
}


fun AppUtils.logBooleanConcat(
    value: Boolean,
    tag: String,
    message: String,
): Unit = LiteavLog.i(message, tag + value)


fun AppUtils.logThrowable(
    throwable: Throwable,
    sb: StringBuilder,
    tag: String?,
    priority: Int,
    message: String?,
) {
    // The throwable's toString is appended to sb, then the whole text is logged at the given
    // priority.
    sb.append(throwable.toString())
    TPDLProxyLog.e(tag, priority, message, sb.toString())
}
