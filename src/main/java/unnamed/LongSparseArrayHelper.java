/*
 * Static helper that empties a LongSparseArray, marked so the call is not inlined into its
 * callers.
 */
package unnamed;

import android.util.LongSparseArray;

import androidx.annotation.DoNotInline;

public abstract class LongSparseArrayHelper {
  @DoNotInline
  public static void clearArray(LongSparseArray longSparseArray) {
    longSparseArray.clear();
  }
}
