/*
 * Serves two RxJava operators from one subscriber, with the mode fixed by the constructor used.
 * Mode 0 throttles: an item passes only when timeInMilliseconds have elapsed since the last passed
 * item. Mode 1 wraps each item in a TimeInterval. Completion and errors go to child unchanged in
 * both modes.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorThrottleFirst;
import rx.internal.operators.OperatorTimeInterval;
import rx.schedulers.TimeInterval;

public final class ThrottleOrIntervalSubscriber extends Subscriber {
    public final Subscriber child;

    public final Observable.Operator operator;

    /**
     * In mode 0 this is the time of the last item passed, or -1 before any. In mode 1 it is the
     * previous item's time, starting at construction.
     */
    public long lastTime;

    public final int mode;

    public ThrottleOrIntervalSubscriber(final OperatorThrottleFirst operator, final Subscriber subscriber, final Subscriber child) {
        super(subscriber);
        this.mode = 0;
        this.operator = operator;
        this.child = child;
        lastTime = -1L;
    }

    public ThrottleOrIntervalSubscriber(final OperatorTimeInterval operator, final Subscriber subscriber, final Subscriber child) {
        super(subscriber);
        this.mode = 1;
        this.operator = operator;
        this.child = child;
        lastTime = operator.scheduler.now();
    }

    @Override
    public void onCompleted() {
        switch (this.mode) {
            case 0:
                child.onCompleted();
                break;
            default:
                child.onCompleted();
        }
    }

    @Override
    public void onError(final Throwable e) {
        switch (this.mode) {
            case 0:
                child.onError(e);
                break;
            default:
                child.onError(e);
        }
    }

    @Override
    public void onNext(final Object v) {
        switch (this.mode) {
            case 0:
                final OperatorThrottleFirst op0 = (OperatorThrottleFirst) this.operator;
                final long now0 = op0.scheduler.now();
                // Passes the first item, any item after the clock moved backwards, and any item
                // timeInMilliseconds or more after the last passed one. For example, with 100 ms
                // and the last pass at 1000, an item at 1050 is dropped and one at 1100 passes.
                // Dropped items leave lastTime unchanged.
                if (lastTime == -1L || now0 < lastTime || (now0 - lastTime >= op0.timeInMilliseconds)) { // Take the first
                    lastTime = now0;
                    child.onNext(v);
                }
                break;
            default:
                final OperatorTimeInterval op1 = (OperatorTimeInterval) this.operator;
                final long now1 = op1.scheduler.now();
                // The interval runs from the previous item. For example, built at 500 with items
                // at 700 and 750, the intervals are 200 then 50.
                child.onNext(new TimeInterval(now1 - lastTime, v));
                lastTime = now1;
        }
    }

    @Override
    public void onStart() {
        switch (this.mode) {
            case 0:
                // Mode 0 asks upstream for unbounded items; mode 1 keeps the default onStart
                // behaviour.
                request(Long.MAX_VALUE);
                break;
            default:
                super.onStart();
        }
    }
}
