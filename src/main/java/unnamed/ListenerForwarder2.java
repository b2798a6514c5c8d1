/*
 * Handles zzbhp callbacks by passing host and the map to zzcnb.a. Only when that returns true does
 * it hand a new zzcmz built from this listener to host.c.execute; the first argument is ignored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbhp;
import com.google.android.gms.internal.ads.zzcmz;
import com.google.android.gms.internal.ads.zzcnb;

import java.util.Map;

public final class ListenerForwarder2 implements zzbhp {
    public final zzcnb host;

    public ListenerForwarder2(zzcnb host) {
        this.host = host;
    }

    @Override
    public final void zza(Object obj, Map map) {
        zzcnb host = this.host;
        if (!zzcnb.a(host, map)) {
            return;
        }
        host.c.execute(new zzcmz(this));
    }
}
