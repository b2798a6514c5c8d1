/*
 * One network callback serves four kinds of target, and callbackKind picks how each event is
 * handled. Kind 0 updates a NetworkStateTracker, kind 1 posts work to a RequirementsWatcher, kind
 * 2 stores or clears capabilities on a zzaqa, and kind 3 sets a zzbyj flag. Events that a kind
 * does not handle go to the base NetworkCallback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.gms.internal.ads.zzaqa;
import com.google.android.gms.internal.ads.zzbyj;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {

    /**
     * This field is not final, so changing it switches the branch that the next callback takes.
     */
    public int callbackKind;

    public final Object target;

    public NetworkCallbackAdapter(Object target, int callbackKind) {
        this.callbackKind = callbackKind;
        this.target = target;
    }

    @Override
    public void onCapabilitiesChanged(final Network network, NetworkCapabilities capabilities) {
        switch (this.callbackKind) {
            case 0:
                Logger.get().debug(NetworkStateTracker.h, String.format("Network capabilities changed: %s", capabilities));
                final NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                // Both a capability change and a loss recompute the state through tracker.a()
                // rather than using the callback arguments.
                tracker.setState(tracker.a());
                break;
            case 2:
                // The write to field a happens while holding the zzaqa class lock, and the loss
                // branch below clears it to null under the same lock.
                synchronized (zzaqa.class) {
                    ((zzaqa) this.target).a = capabilities;
                }
                break;
            default:
                super.onCapabilitiesChanged(network, capabilities);
                break;
        }
    }


    @Override
    public void onLost(Network network) {
        switch (this.callbackKind) {
            case 0:
                Logger.get().debug(NetworkStateTracker.h, "Network connection lost");
                final NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                tracker.setState(tracker.a());
                break;
            case 1:
                ((RequirementsWatcher) this.target).d.post(new ActivityDelayedRunnable(this, 3));
                break;
            case 2:
                synchronized (zzaqa.class) {
                    ((zzaqa) this.target).a = null;
                }
                break;
            default:
                ((zzbyj) this.target).n.set(false);
                break;
        }
    }


    @Override
    public void onAvailable(Network network) {
        switch (this.callbackKind) {
            case 1:
                ((RequirementsWatcher) this.target).d.post(new ActivityDelayedRunnable(this, 3));
                break;
            case 3:
                ((zzbyj) this.target).n.set(true);
                break;
            default:
                // Kinds 0 and 2 leave availability to the base callback; they react only to
                // capability changes and loss.
                super.onAvailable(network);
                break;
        }
    }

    // Re: RequirementsWatcher
    public NetworkCallbackAdapter(RequirementsWatcher watcher) {
        // Fixes callbackKind to 1, the branch that casts target to RequirementsWatcher.
        this(watcher, 1);
    }
}
