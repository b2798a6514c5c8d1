// Stand-in for Google Mobile Ads (com.google.android.gms.ads), served only by Google's own
// repository: no ad ever loads; every load reports "no fill".
package com.google.android.gms.ads;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
