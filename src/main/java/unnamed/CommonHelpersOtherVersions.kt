// CommonHelpers.trackIntEvent: another version's helper (TrackEventIntParams, which nothing declares); nothing calls it, so it stays out of the build.

package unnamed

import com.melnevex.garvato.analytic.AnalyticsManager

fun trackIntEvent(
  i: Int,
  i1: Int,
  manager: AnalyticsManager,
  event: String?
): Unit {
  manager.trackEvent(event, TrackEventIntParams(i, i1))
}
