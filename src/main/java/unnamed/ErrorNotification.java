/*
 * Serializable wrapper that carries a Throwable as a value; two wrappers are equal when they hold
 * equal errors.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {
    private static final long serialVersionUID = -8759979445933046293L;
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            ErrorNotification other = (ErrorNotification) obj;
            return Objects.equals(error, other.error);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Unlike equals, which accepts two null errors, this dereferences error and so needs it to
        // be non-null.
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
