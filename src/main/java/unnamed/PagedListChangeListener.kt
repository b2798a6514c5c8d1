/*
 * Forwards each paged-list change from an AsyncPagedListDiffer to a callback as (previous,
 * current); either list may be null.
 */
package unnamed

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList

class PagedListChangeListener(private val callback: (oldList: PagedList<Any>?, newList: PagedList<Any>?) -> Unit) : AsyncPagedListDiffer.PagedListListener<Any> {
    override fun onCurrentListChanged(previousList: PagedList<Any>?, currentList: PagedList<Any>?) {
        callback(previousList, currentList)
    }
}
