/*
 * Runs posted events on the event bus's executor service, with at most one worker task at a time.
 * enqueue wraps the subscription and event in a PendingPost and adds it to the shared queue. It
 * schedules run only when the running flag is clear. run delivers each post through
 * invokeSubscriber until it finds the queue empty, then clears the flag and returns.
 */
package unnamed;

import java.util.logging.Level;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Poster;

/**
 * Posts events in background.
 */
public final class BackgroundPoster implements Runnable, Poster {

    public final EventQueue queue;
    public final EventBus eventBus;

    public volatile boolean running;

    public BackgroundPoster(final EventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new EventQueue();
    }

    @Override
    public void enqueue(final EventSubscription subscription, final Object event) {
        final PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            this.queue.enqueue(pendingPost);
            // The flag is tested and set under the same lock, so concurrent enqueues start at most
            // one task.
            if (!this.running) {
                this.running = true;
                this.eventBus.executorService.execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            try {
                for (;;) {
                    // If awaitNext yields null, the queue is polled again under the lock enqueue
                    // uses. A post added meanwhile is then either taken here or, once running is
                    // false, starts a fresh task.
                    PendingPost pendingPost = this.queue.awaitNext();
                    if (pendingPost == null) {
                        synchronized (this) {
                            pendingPost = this.queue.poll();
                            if (pendingPost == null) {
                                // Explicitly end this thread
                                this.running = false;
                                return;
                            }
                        }
                    }
                    this.eventBus.invokeSubscriber(pendingPost);
                }
            } catch (final InterruptedException e) {
                this.eventBus.getLogger().log(
                        Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // The flag is also cleared after an interrupt, so the next enqueue schedules a new
            // worker.
            this.running = false;
        }
    }

}
