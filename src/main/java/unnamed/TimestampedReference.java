/*
 * Pairs a value with a long timestamp, both fixed at construction. The value is kept in its own
 * field, not in the AtomicReference slot, which this constructor leaves null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimestampedReference extends AtomicReference {

    private static final long serialVersionUID = 245354315435971818L;
    public final long timestamp;
    public final Object value;

    public TimestampedReference(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

}
