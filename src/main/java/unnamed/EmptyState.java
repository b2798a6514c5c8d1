/*
 * Implements the kotlinx coroutines Incomplete state without a node list. It only records whether
 * it is active, and toString renders it as Empty{Active} or Empty{New}.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyState
implements Incomplete {
    public final boolean active;

    public EmptyState(boolean bl) {
        this.active = bl;
    }

    @Override
    public final NodeList getList() {
        // Always null, because this state keeps no NodeList.
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Empty{");
        String string = this.isActive() ? "Active" : "New";
        stringBuilder.append(string);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
