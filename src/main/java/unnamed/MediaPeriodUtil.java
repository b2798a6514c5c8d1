package unnamed;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

/**
 * Utility methods for {@link MediaPeriod}s.
 */
public abstract class MediaPeriodUtil {

  /**
   * Returns the stream keys for a {@link MediaPeriod}; always an empty list.
   *
   * @param period the {@link MediaPeriod} to get the stream key list from.
   * @param streamKeys the list passed by the caller; not used.
   */
  public static List getStreamKeys(MediaPeriod period, final List streamKeys) {
      // Returns the shared immutable empty list, so adding to the result throws
      // UnsupportedOperationException.
      return Collections.emptyList();
  }

}
