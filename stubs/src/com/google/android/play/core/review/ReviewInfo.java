// Stand-in for Play Core in-app review (com.google.android.play:review), served only by Google's
// own repository: the store never shows a review sheet.
package com.google.android.play.core.review;

/** What the store hands back for one review request. */
public final class ReviewInfo {
    ReviewInfo() {}
}
