/*
 * Lifecycle step bound to a DeferredLifecycleHelper: kind 0 reports state 4 and calls onStart on
 * the helper's a, and any other kind reports state 5 and calls onResume on it.
 */
package unnamed;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class DeferredLifecycleCallback implements LifecycleStep {
    public final int kind;
    public final DeferredLifecycleHelper helper;

    public DeferredLifecycleCallback(DeferredLifecycleHelper deferredLifecycleHelper, int i) {
        this.kind = i;
        this.helper = deferredLifecycleHelper;
    }

    @Override
    public final int getState() {
        switch (this.kind) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.helper.a.onStart();
                return;
            default:
                this.helper.a.onResume();
                return;
        }
    }
}
