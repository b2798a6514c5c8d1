/*
 * Wraps a paging snapshot and, when invoked, calls its f method with two null arguments.
 */
package unnamed

import androidx.paging.PageFetcherSnapshot

public class PageFetcherSnapshotContinuation2(
	private val snapshot: PageFetcherSnapshot<*, *>
) {
	public suspend fun invoke(): Any? {
		return snapshot.f(null, null)
	}
}
