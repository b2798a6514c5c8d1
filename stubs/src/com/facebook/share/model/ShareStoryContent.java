// Stand-in for the Facebook SDK (com.facebook.android), sign-in and sharing: nobody is signed in,
// and sharing hands the content to the system share sheet.
package com.facebook.share.model;

public final class ShareStoryContent extends ShareContent {
    private final SharePhoto backgroundAsset;

    private ShareStoryContent(SharePhoto backgroundAsset) { this.backgroundAsset = backgroundAsset; }

    public SharePhoto getBackgroundAsset() { return backgroundAsset; }

    public static final class Builder {
        private SharePhoto backgroundAsset;

        public Builder setBackgroundAsset(SharePhoto asset) {
            this.backgroundAsset = asset;
            return this;
        }

        public ShareStoryContent build() { return new ShareStoryContent(backgroundAsset); }
    }
}
