/*
 * Subscription over the longs from start up to but not including end. It can be drained as a fused
 * synchronous queue through poll, or pushed by subclasses through emitAll and emitRequested.
 */
package unnamed;

import io.reactivex.internal.subscriptions.BasicQueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

public abstract class LongRangeSubscription extends BasicQueueSubscription {
    private static final long serialVersionUID = -2252972430506210021L;
    public volatile boolean cancelled;
    public long index;
    public final long end;

    public LongRangeSubscription(long start, long end) {
        this.index = start;
        this.end = end;
    }

    @Override
    public final void cancel() {
        // Only raises the flag; acting on it is left to the subclass emit methods.
        this.cancelled = true;
    }

    @Override
    public final void clear() {
        this.index = this.end;
    }

    @Override
    public final boolean isEmpty() {
        if (this.index == this.end) {
            return true;
        }
        return false;
    }

    /**
     * Example: start 3 and end 5 give 3, then 4, then null.
     */
    @Override
    public final Object poll() {
        long j = this.index;
        if (j == this.end) {
            return null;
        }
        this.index = 1 + j;
        return Long.valueOf(j);
    }

    @Override
    public final void request(long j) {
        // The subscription's own counter holds outstanding demand. Only the request that raises it
        // from zero starts emitting, and Long.MAX_VALUE takes the unbounded path.
        if (SubscriptionHelper.validate(j) && BackpressureHelper.add(this, j) == 0) {
            if (j == Long.MAX_VALUE) {
                emitAll();
            } else {
                emitRequested(j);
            }
        }
    }

    @Override
    public final int requestFusion(int i) {
        // Grants synchronous fusion only: mode 1 or 3 yields 1, and asynchronous mode 2 yields 0,
        // meaning no fusion.
        return i & 1;
    }

    public abstract void emitAll();

    public abstract void emitRequested(long j);
}
