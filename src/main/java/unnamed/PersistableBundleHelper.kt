/*
 * Static helpers that write a boolean or a boolean array into a PersistableBundle under the given
 * key, which may be null. @DoNotInline keeps each PersistableBundle call in its own method rather
 * than folding it into callers.
 */
package unnamed

import android.os.PersistableBundle
import androidx.annotation.DoNotInline
import kotlin.jvm.JvmStatic

object PersistableBundleHelper {
	@JvmStatic
	@DoNotInline
	fun putBoolean(persistableBundle: PersistableBundle, key: String?, value: Boolean) {
		persistableBundle.putBoolean(key, value)
	}

	@JvmStatic
	@DoNotInline
	fun putBooleanArray(persistableBundle: PersistableBundle, key: String?, value: BooleanArray) {
		persistableBundle.putBooleanArray(key, value)
	}
}
