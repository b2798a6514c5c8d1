// Stand-in for Play Core in-app review (com.google.android.play:review), served only by Google's
// own repository: the store never shows a review sheet.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import com.google.android.play.core.tasks.Task;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {}

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override public Task<ReviewInfo> requestReviewFlow() { return new Task<>(new ReviewInfo()); }
            // The flow ends at once without showing anything.
            @Override public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) { return new Task<>(null); }
        };
    }
}
