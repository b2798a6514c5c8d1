// Stand-in for the Tencent LiteAV live SDK (com.tencent.rtmp), live streaming and camera push,
// which no public registry serves: nothing connects; a started stream or push reports a network
// disconnect event to its listener.
package com.tencent.rtmp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** Posts the disconnect event that every stream here ends with. */
final class Events {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Events() {}

    static void post(Runnable r) { MAIN.post(r); }

    static Bundle disconnected() {
        Bundle b = new Bundle();
        b.putString(TXLiveConstants.EVT_DESCRIPTION, "Live streaming is not part of this build");
        return b;
    }
}
