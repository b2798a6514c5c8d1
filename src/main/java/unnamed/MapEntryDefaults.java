/*
 * Holds a shared default MapEntryLite for protobuf map entries whose keys and values are both
 * strings.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {

    public static final MapEntryLite DEFAULT_ENTRY =
        MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
