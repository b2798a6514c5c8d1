/*
 * Pairs a key with a lazy initializer function. Equality and hashing use only the key, so two
 * instances with equal keys but different initializers count as the same map key or set member.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyedLazy {
    public final Object key;
    public final Function0<Object> initializer;

    public KeyedLazy(Object object, Function0<Object> function0) {
        this.key = object;
        this.initializer = function0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // This is an exact class match, not instanceof. A null key makes equals and hashCode throw
        // NullPointerException.
        if (object != null && KeyedLazy.class == object.getClass()) {
            KeyedLazy keyedLazy = (KeyedLazy)object;
            if (this.key.equals(keyedLazy.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
