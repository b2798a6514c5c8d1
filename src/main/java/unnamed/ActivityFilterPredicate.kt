package unnamed

import android.app.Activity
import android.content.Intent

import androidx.window.embedding.ActivityFilter

import java.util.function.Predicate

/**
 * Matches an [Activity] (mode 0) or an [Intent] (any other mode) against any of the given filters.
 */
class ActivityFilterPredicate(
    private val activityFilters: Set<@JvmSuppressWildcards ActivityFilter>,
    private val mode: Int
) : Predicate<Any> {
    override fun test(input: Any): Boolean {
        // Mode 0 casts the input to Activity and any other mode casts it to Intent, so a
        // mismatched input throws ClassCastException. An empty filter set always yields false.
        return when (mode) {
            0 -> {
                val activity: Activity = input as Activity
                activityFilters.any { it.matchesActivity(activity) }
            }
            else -> {
                val intent: Intent = input as Intent
                activityFilters.any { it.matchesIntent(intent) }
            }
        }
    }
}
