/*
 * Suspending function that turns the Sharable into UTF-8 sharable content using the Activity; the
 * coroutine scope it receives is ignored.
 */
package unnamed

import android.app.Activity
import com.chuckerteam.chucker.internal.support.Sharable
import com.chuckerteam.chucker.internal.support.toSharableUtf8Content
import kotlinx.coroutines.CoroutineScope

class ShareContentCoroutine(val s: Sharable, val a: Activity) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = s.toSharableUtf8Content(a)
}
