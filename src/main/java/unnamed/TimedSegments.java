/*
 * Holds a long time value and a list of segments in final fields.
 */
package unnamed;

import java.util.List;

public final class TimedSegments {
  public final long timeUs;
  public final List segments;

  public TimedSegments(long timeUs, List segments) {
    this.timeUs = timeUs;
    this.segments = segments;
  }
}
