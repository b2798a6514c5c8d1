// UtilityFunctions.putBooleanPref: another version of SharedPrefUtils (getPreferences(context)); nothing calls it, so it stays out of the build.

package unnamed

import android.content.Context
import com.melnevex.garvato.utils.SharedPrefUtils
import kotlin.jvm.internal.Intrinsics

fun putBooleanPref(
    context: Context?,
    contextName: String,
    prefsContext: Context,
    key: String?,
    value: Boolean
) {
    Intrinsics.checkNotNullParameter(context, contextName)
    // Only context is null-checked; prefsContext supplies the preferences. apply() writes
    // asynchronously.
    SharedPrefUtils.getPreferences(prefsContext).edit().putBoolean(key, value).apply()
}
