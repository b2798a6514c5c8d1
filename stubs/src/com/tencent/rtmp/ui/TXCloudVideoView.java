// Stand-in for the Tencent LiteAV live SDK (com.tencent.rtmp), live streaming and camera push,
// which no public registry serves: nothing connects; a started stream or push reports a network
// disconnect event to its listener.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area a stream is drawn in; here it stays blank. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) { super(context); }
    public TXCloudVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void onResume() {}
    public void onPause() {}
    public void onDestroy() {}
}
