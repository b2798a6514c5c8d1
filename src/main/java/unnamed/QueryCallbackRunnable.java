/*
 * A Runnable that reports one query, its SQL text from query.getSql() and the arguments in
 * holder.args, by calling onQuery on owner.b. Whatever the kind, run makes this same call.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

public final class QueryCallbackRunnable implements Runnable {
    public final int kind;
    public final androidx.room.t owner;
    public final SupportSQLiteQuery query;
    public final QueryArgsHolder holder;

    public QueryCallbackRunnable(androidx.room.t owner, SupportSQLiteQuery query, QueryArgsHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        QueryArgsHolder holder = this.holder;
        SupportSQLiteQuery query = this.query;
        androidx.room.t owner = this.owner;
        switch (kind) {
            case 0: {
                String sql = query.getSql();
                // holder.args is cast to List without a check, so a value that is not a List
                // throws ClassCastException when run executes.
                List args = (List)holder.args;
                owner.b.onQuery(sql, args);
                return;
            }
            default: {
                String sql = query.getSql();
                List args = (List)holder.args;
                owner.b.onQuery(sql, args);
            }
        }
    }
}
