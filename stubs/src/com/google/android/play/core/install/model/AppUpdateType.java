// Stand-in for Play Core in-app updates (com.google.android.play:core), served only by Google's
// own repository: the store never reports an update.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;
}
