/*
 * Groups a zzfal instance with five mutable int counters, each starting at zero.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfal;

public final class FrameCounters {

  public final zzfal stats = new zzfal();

  public int maximum;

  public int minimum;

  public int count;

  public int limit;

  public int offset;
}
