/*
 * Forwards two callbacks to its RewardedHost: zzb calls zzi on the host's handler with 2, and zza
 * sets the host's sleepRequested flag to true.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzkm;

public final class ListenerForwarder implements zzkm {
    public final RewardedHost owner;

    public ListenerForwarder(RewardedHost owner) {
        this.owner = owner;
    }

    @Override
    public final void zzb() {
        this.owner.handler.zzi(2);
    }

    @Override
    public final void zza() {
        this.owner.sleepRequested = true;
    }
}
