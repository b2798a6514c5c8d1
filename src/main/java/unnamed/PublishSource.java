/*
 * Subscribes observers to a shared PublishConnection held in an AtomicReference, creating a new
 * connection when none exists or the current one is disposed. Each subscriber gets a
 * PublishInnerDisposable, which goes to onSubscribe first. It is then appended to the connection's
 * observers array by copy-on-write compare-and-set, and each loop retries whenever another thread
 * changes a reference first.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSource
implements ObservableSource {
    public final AtomicReference current;

    public PublishSource(AtomicReference atomicReference) {
        this.current = atomicReference;
    }

    @Override
    public final void subscribe(Observer observer) {
        // onSubscribe runs before registration, so the observer may act on inner before it joins
        // the connection. The compareAndSet on inner at the end handles that case.
        PublishInnerDisposable inner = new PublishInnerDisposable(observer);
        observer.onSubscribe(inner);
        while (true) {
            AtomicReference current = this.current;
            PublishConnection connection = (PublishConnection) current.get();
            boolean added = false;
            // A null or disposed connection is replaced with a fresh one. If another thread
            // changes the reference first, the outer loop restarts and reads it again.
            if (connection == null || connection.isDisposed()) {
                PublishConnection fresh = new PublishConnection(current);
                boolean swapped;
                while (true) {
                    if (current.compareAndSet(connection, fresh)) {
                        swapped = true;
                        break;
                    }
                    // Retries the swap while the reference still holds the expected connection.
                    // Once it holds something else, it gives up and lets the outer loop start
                    // over.
                    if (current.get() != connection) {
                        swapped = false;
                        break;
                    }
                }
                if (!swapped) {
                    continue;
                }
                connection = fresh;
            }
            // add the inner disposable to the connection's observers unless it has terminated
            while (true) {
                AtomicReference observers = connection.observers;
                PublishInnerDisposable[] array = (PublishInnerDisposable[]) observers.get();
                // The TERMINATED array means the connection has finished. In that case added stays
                // false, the inner loop breaks, and the outer loop fetches or creates a connection
                // again.
                if (array != PublishConnection.TERMINATED) {
                    int length = array.length;
                    // For example, with 2 observers the copy has length 3 and inner goes at index
                    // 2. The old array is never changed in place.
                    PublishInnerDisposable[] grown = new PublishInnerDisposable[length + 1];
                    System.arraycopy(array, 0, grown, 0, length);
                    grown[length] = inner;
                    boolean swapped;
                    while (true) {
                        if (observers.compareAndSet(array, grown)) {
                            swapped = true;
                            break;
                        }
                        if (observers.get() != array) {
                            swapped = false;
                            break;
                        }
                    }
                    if (!swapped) {
                        continue;
                    }
                    added = true;
                }
                if (added) {
                    // Links inner to its connection. If inner already holds a value, the link
                    // fails and inner is removed from the connection again.
                    if (!inner.compareAndSet(null, connection)) {
                        connection.remove(inner);
                    }
                    return;
                }
                break;
            }
        }
    }
}
