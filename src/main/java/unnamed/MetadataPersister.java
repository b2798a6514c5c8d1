/*
 * Keeps a buffer of key/value metadata in a KeysSnapshot wrapped by an AtomicMarkableReference,
 * whose mark flags changes made since creation. addMetadata updates the snapshot under the object
 * lock, sets the mark, and then calls scheduleFlush. scheduleFlush installs a new
 * BackgroundTaskCallable in pendingFlush and submits it through metadata.b only when that slot was
 * empty.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class MetadataPersister {
    public final AtomicMarkableReference buffer;
    public final boolean largeBuffer;
    public final UserMetadata metadata;
    public final AtomicReference pendingFlush;

    public MetadataPersister(UserMetadata userMetadata, boolean bl) {
        this.metadata = userMetadata;
        this.pendingFlush = new AtomicReference<Object>(null);
        this.largeBuffer = bl;
        // The second KeysSnapshot argument is 8192 when largeBuffer is set and 1024 otherwise; the
        // first argument is always 64.
        int n = this.largeBuffer ? 8192 : 1024;
        this.buffer = new AtomicMarkableReference<KeysSnapshot>(new KeysSnapshot(64, n), false);
    }

    public final void scheduleFlush() {
        BackgroundTaskCallable backgroundTaskCallable = new BackgroundTaskCallable(this, 2);
        AtomicReference atomicReference = this.pendingFlush;
        boolean bl = false;
        // submit only if no flush is already queued
        do {
            // The loop ends either by winning the compare-and-set, which sets bl and submits the
            // task, or by finding another task already installed. In the second case the new
            // callable is discarded without being submitted.
            if (atomicReference.compareAndSet(null, backgroundTaskCallable)) {
                bl = true;
                break;
            }
            if (atomicReference.get() != null) break;
        } while (true);
        if (bl) {
            this.metadata.b.submit(backgroundTaskCallable);
        }
    }

    public final boolean addMetadata(String string, String string2) {
        synchronized (this) {
            KeysSnapshot keysSnapshot = (KeysSnapshot)this.buffer.getReference();
            // When setKey returns false, the method returns false at once, without setting the
            // mark or scheduling a flush.
            if (!keysSnapshot.setKey(string, string2)) {
                return false;
            }
            AtomicMarkableReference atomicMarkableReference = this.buffer;
            atomicMarkableReference.set((KeysSnapshot)atomicMarkableReference.getReference(), true);
        }
        // The flush is scheduled after the synchronized block ends, so the submit does not run
        // while this object's lock is held.
        this.scheduleFlush();
        return true;
    }
}
