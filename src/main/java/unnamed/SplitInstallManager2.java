/*
 * Declares ten operations. Four of them, startUpdate, startInstall, deferInstall and
 * startConfirmedInstall, return a Play Core Task; the other six return nothing.
 */
package unnamed;

import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface SplitInstallManager2 {
    Task startUpdate(HashMap hashMap);

    void unregisterListener();

    void cancelSession(int i);

    void reportError(int i, String str);

    void deleteModule(String str);

    void registerModules(List list);

    void reportProgress(int i, int i2, String str, String str2);

    Task startInstall(int i, int i2, String str, String str2);

    Task deferInstall(ArrayList arrayList, ArrayList arrayList2, HashMap hashMap);

    Task startConfirmedInstall(List list, CallbackHolder callbackHolder, HashMap hashMap);
}
