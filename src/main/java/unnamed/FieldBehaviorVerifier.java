/*
 * Lets protobuf check whether an int read for a FieldBehavior enum field names a known constant.
 */
package unnamed;

import com.google.api.FieldBehavior;
import com.google.protobuf.Internal;

public final class FieldBehaviorVerifier implements Internal.EnumVerifier {

    public static final FieldBehaviorVerifier INSTANCE = new FieldBehaviorVerifier();

    @Override
    public final boolean isInRange(int i) {
        // forNumber yields null for unknown numbers, so those report false.
        FieldBehavior fieldBehavior = FieldBehavior.forNumber(i);
        return fieldBehavior != null;
    }

    public FieldBehaviorVerifier() {
        super();
    }

}
