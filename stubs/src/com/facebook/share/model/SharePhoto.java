// Stand-in for the Facebook SDK (com.facebook.android), sign-in and sharing: nobody is signed in,
// and sharing hands the content to the system share sheet.
package com.facebook.share.model;

import android.graphics.Bitmap;

public final class SharePhoto {
    private final Bitmap bitmap;

    private SharePhoto(Bitmap bitmap) { this.bitmap = bitmap; }

    public Bitmap getBitmap() { return bitmap; }

    public static final class Builder {
        private Bitmap bitmap;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public SharePhoto build() { return new SharePhoto(bitmap); }
    }
}
