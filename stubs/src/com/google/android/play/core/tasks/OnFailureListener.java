// Stand-in for Play Core in-app updates (com.google.android.play:core), served only by Google's
// own repository: the store never reports an update.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
