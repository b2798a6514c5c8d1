/*
 * Builds the navigation action identified by R.id.action_landing_to_result, carrying a search text
 * and a page number. The navigation component reads it as an action id plus an argument Bundle.
 * Equality and hashing cover both values, so two directions with the same text and page compare
 * equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnevex.garvato.R

class ActionLandingToResultDirections(
    val searchText: String = "",
    val fromPage: Int = 0
) : NavDirections {
    override fun getActionId(): Int = R.id.action_landing_to_result

    /**
     * A new Bundle is built on every call, and both keys are always written, so the default values
     * are sent when none were given.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putString("search_text", searchText)
        putInt("fromPage", fromPage)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionLandingToResultDirections) return false
        if (searchText != other.searchText) return false
        if (fromPage != other.fromPage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = searchText.hashCode()
        // The standard 31-multiplier combination; for example, a text whose hash is h with
        // fromPage 3 gives 31 * h + 3.
        result = 31 * result + fromPage
        return result
    }

    override fun toString(): String = "ActionLandingToResult(searchText=$searchText, fromPage=$fromPage)"
}
