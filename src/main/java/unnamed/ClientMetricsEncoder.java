/*
 * Encodes a value by writing its client metrics under a single field named "clientMetrics",
 * through one shared instance that holds no state.
 */
package unnamed;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor clientMetricsDescriptor = FieldDescriptor.of("clientMetrics");

    /**
     * The value must be a ProtoEncoderDoNotUse and the context an ObjectEncoderContext; any other
     * types throw ClassCastException.
     */
    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(clientMetricsDescriptor, ((ProtoEncoderDoNotUse) value).getClientMetrics());
    }
}
