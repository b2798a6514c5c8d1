/*
 * Passes each received Disposable to the wrapped SubscriberResourceWrapper through setResource.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscribers.SubscriberResourceWrapper;

public final class ResourceDisposableConsumer implements Consumer {
    public final SubscriberResourceWrapper wrapper;

    public ResourceDisposableConsumer(SubscriberResourceWrapper subscriberResourceWrapper) {
        this.wrapper = subscriberResourceWrapper;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a Disposable fails this cast with ClassCastException.
        Disposable disposable = (Disposable) obj;
        this.wrapper.setResource(disposable);
    }
}
