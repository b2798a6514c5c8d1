// Stand-in for Google Mobile Ads (com.google.android.gms.ads), served only by Google's own
// repository: no ad ever loads; every load reports "no fill".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
