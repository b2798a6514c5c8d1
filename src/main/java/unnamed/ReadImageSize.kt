/*
 * Reads an image's pixel dimensions from a content URI without decoding its pixels, then writes
 * them into the two Ref holders.
 */
package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import kotlin.jvm.internal.Ref

internal fun ChatActivity.readImageSize(uri: Uri, width: Ref.IntRef, height: Ref.IntRef) {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    width.element = options.outWidth
    height.element = options.outHeight
}
