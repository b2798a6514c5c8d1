/*
 * Predicate that accepts an item whose id equals currentData's id; every kind value, including 0
 * and 1, compares ids the same way.
 */
package unnamed

import com.melnevex.garvato.models.data.BaseCreatePostUiData

internal class CreatePostIdPredicate(
    private val currentData: BaseCreatePostUiData,
    private val kind: Int
) : (BaseCreatePostUiData) -> Boolean {

    override fun invoke(data: BaseCreatePostUiData): Boolean {
        return when (kind) {
            0 -> data.id == currentData.id
            1 -> data.id == currentData.id
            else -> data.id == currentData.id
        }
    }
}
