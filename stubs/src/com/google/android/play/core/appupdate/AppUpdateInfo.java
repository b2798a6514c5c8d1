// Stand-in for Play Core in-app updates (com.google.android.play:core), served only by Google's
// own repository: the store never reports an update.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    public int updateAvailability() { return UpdateAvailability.UPDATE_NOT_AVAILABLE; }
    public int installStatus() { return InstallStatus.UNKNOWN; }
    public int availableVersionCode() { return 0; }
    public boolean isUpdateTypeAllowed(int appUpdateType) { return false; }
}
