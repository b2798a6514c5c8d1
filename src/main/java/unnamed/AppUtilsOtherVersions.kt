// AppUtils.deferWithRange: defers a UserContextCallable1 that no file declares; nothing calls it, so it stays out of the build.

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

fun AppUtils.deferWithRange(
    context: UserContext,
    param1: Int,
    param2: Int,
    param3: Int,
    message: String,
): Observable<*> {
    val observable = Observable.defer(UserContextCallable1(context, param1, param2, param3))
    Intrinsics.checkNotNullExpressionValue(observable, message)
    return observable
}
