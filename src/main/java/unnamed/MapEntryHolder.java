/*
 * Holds one shared default MapEntryLite for entries with a STRING key and an INT64 value.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryHolder {
  public static final MapEntryLite defaultEntry =
      MapEntryLite.newDefaultInstance(
          WireFormat.FieldType.STRING, "",
          WireFormat.FieldType.INT64, 0L);
}
