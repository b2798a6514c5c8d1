/*
 * Calls the list's a method with the stored prepend and append flags when invoked from a
 * coroutine.
 */
package unnamed

import androidx.paging.ContiguousPagedList

class ContiguousPagedListLoader(
    private val list: ContiguousPagedList<*, *>,
    private val prepend: Boolean,
    private val append: Boolean
) {

    suspend operator fun invoke() {
        list.a(prepend, append)
    }

}
