// Stand-in for the Tencent LiteAV live SDK (com.tencent.rtmp), live streaming and camera push,
// which no public registry serves: nothing connects; a started stream or push reports a network
// disconnect event to its listener.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);
    void onNetStatus(Bundle status);
}
