/*
 * Runs FileCompat.fromUri for the given context and Uri as a suspending coroutine block, returning
 * its possibly null FileCompat.
 */
package unnamed

import android.content.Context
import android.net.Uri

import com.melnevex.garvato.flow.files.model.FileCompat

import kotlinx.coroutines.CoroutineScope

class FromUriCoroutine(
    private val context: Context,
    private val uri: Uri
) : (suspend (CoroutineScope) -> FileCompat?) {
    override suspend fun invoke(scope: CoroutineScope): FileCompat? {
        return FileCompat.fromUri(context, uri)
    }
}
