/*
 * Pairs a GraphRequest with an optional tag of any type.
 */
package unnamed

import com.facebook.GraphRequest

class PendingGraphRequest(@JvmField val request: GraphRequest, @JvmField val tag: Any?)
