/*
 * Suspends until the paging snapshot's b() call completes and returns its result.
 */
package unnamed

import androidx.paging.PageFetcherSnapshot

suspend fun PageFetchContinuation(pageFetcherSnapshot: PageFetcherSnapshot<*, *>) = pageFetcherSnapshot.b()
