/*
 * Routes looper messages to one of two owners chosen by kind. Kind 0 treats owner as a zabe and
 * reacts to message codes 1 and 2. Every other kind treats owner as a zabi and either runs a
 * queued StateTask or rethrows an error. Work on either owner happens while holding that owner's
 * lock, and unknown codes are only logged.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zabi;
import com.google.android.gms.internal.base.zau;

import java.util.concurrent.locks.Lock;

public final class ApiResultHandler extends zau {

    /**
     * Selects the dispatch branch: 0 takes the zabe branch, and any other value falls to the zabi
     * branch.
     */
    public final int kind;
    public final Object owner;

    public ApiResultHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {

        switch (this.kind) {

            case 0:
                int i = message.what;
                if (i == 1) {

                    zabe client = (zabe) this.owner;
                    // Code 1 holds the lock across both the b() check and the d() call, and the
                    // finally releases it even if either throws.
                    Lock lock = client.b;
                    lock.lock();
                    try {
                        if (client.b()) {
                            client.d();
                        }
                    } finally {
                        lock.unlock();
                    }
                } else if (i != 2) {
                    Log.w("GoogleApiClientImpl", "Unknown message id: " + i);
                } else {
                    zabe apiClient = (zabe) this.owner;
                    // Code 2 uses the same locking pattern but gates on the field i instead of
                    // calling b().
                    apiClient.b.lock();
                    try {
                        if (apiClient.i) {
                            apiClient.d();
                        }
                    } finally {
                        apiClient.b.unlock();
                    }
                }
                break;

            default:
                int i2 = message.what;

                if (i2 != 1) {
                    if (i2 != 2) {
                        Log.w("GACStateManager", "Unknown message id: " + i2);
                    } else {
                        // Code 2 rethrows the RuntimeException carried in obj on this handler's
                        // looper thread.
                        throw ((RuntimeException) message.obj);
                    }
                } else {
                    StateTask task = (StateTask) message.obj;
                    // Calling getClass() throws a NullPointerException when obj is null, before
                    // any lock is taken.
                    task.getClass();
                    zabi stateManager = (zabi) this.owner;
                    stateManager.a.lock();
                    try {
                        // A task runs only if the manager's k still equals the state the task was
                        // queued for, otherwise it is dropped. The break still passes through the
                        // finally that unlocks.
                        if (stateManager.k != task.state) {
                            break;
                        }
                        task.execute();
                    } finally {
                        stateManager.a.unlock();
                    }
                }
                break;
        }

    }
}
