// Stand-in for Play Core in-app updates (com.google.android.play:core), served only by Google's
// own repository: the store never reports an update.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import com.google.android.play.core.tasks.Task;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override public Task<AppUpdateInfo> getAppUpdateInfo() { return new Task<>(new AppUpdateInfo()); }
            @Override public Task<Void> completeUpdate() { return new Task<>(null); }
            @Override public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) { return false; }
        };
    }
}
