// Stand-in for Google Mobile Ads (com.google.android.gms.ads), served only by Google's own
// repository: no ad ever loads; every load reports "no fill".
package com.google.android.gms.ads;

import android.os.Bundle;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import java.util.List;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public Builder addKeyword(String keyword) { return this; }
        public Builder addCustomEventExtrasBundle(Class<? extends CustomEvent> adapterClass, Bundle extras) { return this; }
        public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass, Bundle extras) { return this; }
        public Builder setContentUrl(String url) { return this; }
        public Builder setNeighboringContentUrls(List<String> urls) { return this; }
        public Builder setHttpTimeoutMillis(int millis) { return this; }
        public Builder setRequestAgent(String agent) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
