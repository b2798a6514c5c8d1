/*
 * Carries the arguments for the navigation action R.id.action_suggest_to_result. It packs a search
 * text and a page number into a Bundle for the navigation controller, and compares and hashes by
 * both fields.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnevex.garvato.R

class ActionSuggestToResult public constructor(
    public val searchText: String = "",
    public val fromPage: Int = 0
) : NavDirections {

    override fun getActionId(): Int = R.id.action_suggest_to_result

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving side must read exactly these keys, the snake-case "search_text" and the
        // camel-case "fromPage".
        result.putString("search_text", this.searchText)
        result.putInt("fromPage", this.fromPage)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSuggestToResult) return false

        if (this.searchText != other.searchText) return false
        if (this.fromPage != other.fromPage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchText.hashCode()
        // Standard 31-multiplier combine: if searchText hashes to h and fromPage is 2, the result
        // is 31*h + 2.
        result = 31 * result + fromPage
        return result
    }

    override fun toString(): String {
        return "ActionSuggestToResult(searchText=${this.searchText}, fromPage=${this.fromPage})"
    }

}
