// Stand-in for Google Mobile Ads (com.google.android.gms.ads), served only by Google's own
// repository: no ad ever loads; every load reports "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }

    static LoadAdError noFill() { return new LoadAdError(ERROR_CODE_NO_FILL, "No fill: this build has no ads", "com.google.android.gms.ads"); }
}
