/*
 * Click listener for one search suggestion. For clickType 0 to 4, it calls the teller, service,
 * article, quiz or live callback with the suggestion's id and keyword. Type 5 and any other value
 * always send a plain keyword click.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.search.data.model.response.SearchSuggestData
import com.melnevex.garvato.flow.search.view.adapter.SearchSuggestAdapter
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchSuggestViewHolder

class SearchSuggestClickListener(
        private val holder: SearchSuggestViewHolder,
        private val suggestion: SearchSuggestData,
        private val listener: SearchSuggestAdapter.OnSearchSuggestClick?,
        private val clickType: Int
) : View.OnClickListener {

    /**
     * Builds the same listener as the primary constructor, with the arguments taken in a different
     * order.
     */
    constructor(
            suggestion: SearchSuggestData,
            listener: SearchSuggestAdapter.OnSearchSuggestClick?,
            holder: SearchSuggestViewHolder,
            clickType: Int
    ) : this(holder, suggestion, listener, clickType)

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // A null id ignores the click entirely. An id that converts to 0 is sent as a
                // keyword click instead.
                if (suggestion.id != null) {
                    // For example, an id of 42 leads to onTellerClick(42, keyword), while an id of
                    // 0 falls through to the keyword branch.
                    val id = suggestion.id?.toInt() ?: 0
                    if (id != 0) {
                        // A null keyword is sent as an empty string, and a null listener turns
                        // this call into a no-op.
                        listener?.onTellerClick(id, suggestion.keyword ?: "")
                    } else {
                        SearchSuggestViewHolder.notifyKeywordClick(suggestion.keyword, listener)
                    }
                }
            }
            // Applies the same null and zero checks as type 0, but routes the click to
            // onServiceClick.
            1 -> {
                if (suggestion.id != null) {
                    val id = suggestion.id?.toInt() ?: 0
                    if (id != 0) {
                        listener?.onServiceClick(id, suggestion.keyword ?: "")
                    } else {
                        SearchSuggestViewHolder.notifyKeywordClick(suggestion.keyword, listener)
                    }
                }
            }
            // Applies the same null and zero checks as type 0, but routes the click to
            // onArticleClick.
            2 -> {
                if (suggestion.id != null) {
                    val id = suggestion.id?.toInt() ?: 0
                    if (id != 0) {
                        listener?.onArticleClick(id, suggestion.keyword ?: "")
                    } else {
                        SearchSuggestViewHolder.notifyKeywordClick(suggestion.keyword, listener)
                    }
                }
            }
            // Applies the same null and zero checks as type 0, but routes the click to
            // onQuizClick.
            3 -> {
                if (suggestion.id != null) {
                    val id = suggestion.id?.toInt() ?: 0
                    if (id != 0) {
                        listener?.onQuizClick(id, suggestion.keyword ?: "")
                    } else {
                        SearchSuggestViewHolder.notifyKeywordClick(suggestion.keyword, listener)
                    }
                }
            }
            // Applies the same null and zero checks as type 0, but routes the click to
            // onLiveClick.
            4 -> {
                if (suggestion.id != null) {
                    val id = suggestion.id?.toInt() ?: 0
                    if (id != 0) {
                        listener?.onLiveClick(id, suggestion.keyword ?: "")
                    } else {
                        SearchSuggestViewHolder.notifyKeywordClick(suggestion.keyword, listener)
                    }
                }
            }
            // Type 5 never reads the id and always reports the keyword, just as any unlisted type
            // does below.
            5 -> {
                SearchSuggestViewHolder.notifyKeywordClick(suggestion.keyword, listener)
            }
            else -> {
                SearchSuggestViewHolder.notifyKeywordClick(suggestion.keyword, listener)
            }
        }
    }
}
