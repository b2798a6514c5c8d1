/*
 * Action that unsubscribes the given subscriber only when its state's current value is null, and
 * leaves it subscribed otherwise.
 */
package unnamed;

import rx.functions.Action0;

public final class UnsubscribeIfEmptyAction implements Action0 {
    public final ObservableSubscriber subscriber;

    public UnsubscribeIfEmptyAction(ObservableSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call() {
        if (this.subscriber.state.current == null) this.subscriber.unsubscribe();
    }
}
