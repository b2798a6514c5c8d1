/*
 * Handles a failed Play services client connection by completing the stored future with a
 * RuntimeException whose message is "Connection failed.".
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzawa;
import com.google.android.gms.internal.ads.zzbzs;

public final class ConnectionFailureListener
implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final zzawa requester;
    public final zzbzs future;

    public ConnectionFailureListener(zzawa requester, ConnectionFuture future) {
        this.requester = requester;
        this.future = future;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The future is completed while this thread holds the monitor of requester.c. That
        // serializes it with any other code that synchronizes on the same object.
        synchronized (this.requester.c) {
            this.future.zze(new RuntimeException("Connection failed."));
        }
    }
}
