package unnamed;

import android.util.SparseArray;

/**
 * The names of the binding properties by their BR id (com.melnevex.garvato.BR), which
 * DataBinderMapperImpl.convertBrIdToString looks up.
 */
public class BrKeys {
  public static final SparseArray<String> keys = new SparseArray<String>(2);

  static {
    keys.put(0, "_all");
    keys.put(1, "userModel");
  }
}
