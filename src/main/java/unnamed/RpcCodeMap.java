/*
 * Maps a protobuf enum number to the matching google.rpc Code through Code.forNumber, for
 * protobuf's enum lookups.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class RpcCodeMap
implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int n) {
        return Code.forNumber(n);
    }
}
