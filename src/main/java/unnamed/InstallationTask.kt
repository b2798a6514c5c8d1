/*
 * Runs one deferred action on an untyped target chosen by kind: kind 0 calls b on a
 * FirebaseInstallations with the force flag, kind 1 refreshes that object's stored entry, and any
 * other kind hides an AdPlaceholderView. In kind 1 an errored or unregistered entry goes through
 * h; otherwise only a forced run or an expired auth token sends it through c, and every other case
 * ends the run early. The new entry is passed to f, FID-change listeners hear of a changed ID, and
 * the outcome is reported through i on failure or j on success.
 */
package unnamed

import android.text.TextUtils
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.installations.local.PersistedInstallationEntry
import com.melnevex.garvato.custom.view.AdPlaceholderView
import java.io.IOException

class InstallationTask(
    private val target: Any,
    private val kind: Int,
    private val force: Boolean
) : Runnable {

    override fun run() {
        // A target whose type does not match kind fails its cast with ClassCastException.
        when (kind) {
            0 -> {
                (target as FirebaseInstallations).b(force)
            }

            1 -> {
                // Refresh or re-register the stored entry, then notify listeners and report the outcome.
                val installations = target as FirebaseInstallations
                val prefs = installations.e()
                val updatedPrefs: PersistedInstallationEntry
                try {
                    // Example: a registered entry with a valid token and force false reaches the
                    // bare return, so nothing is passed to f and no listener or report is made.
                    updatedPrefs =
                        if (prefs.isErrored() || prefs.isUnregistered())
                            installations.h(prefs)
                        else
                            if (force || installations.d.isAuthTokenExpired(prefs))
                                installations.c(prefs)
                            else
                                return
                } catch (e: FirebaseInstallationsException) {
                    // A thrown FirebaseInstallationsException is reported through i, and the rest
                    // of the step is skipped.
                    installations.i(e)
                    return
                }
                installations.f(updatedPrefs)

                synchronized(installations) {
                    val previousFid = prefs.getFirebaseInstallationId()
                    val newFid =
                        updatedPrefs.firebaseInstallationId

                    // Listeners run while the installations lock is held; TextUtils.equals treats
                    // two null IDs as equal, so a null-to-null change notifies no one.
                    if (installations.k.size != 0 && !TextUtils.equals(
                            previousFid,
                            newFid
                        )
                    ) {
                        for (listener in installations.k) {
                            listener.onFidChanged(newFid)
                        }
                    }
                }

                if (updatedPrefs.isRegistered) {
                    installations.k(updatedPrefs.firebaseInstallationId)
                }

                if (updatedPrefs.isErrored) {
                    installations.i(
                        FirebaseInstallationsException(
                            FirebaseInstallationsException.Status.BAD_CONFIG
                        )
                    )
                } else if (updatedPrefs.isNotGenerated) {
                    installations.i(
                        IOException(
                            "Installation ID could not be validated with the Firebase " +
                                    "servers (maybe it was deleted). Firebase Installations " +
                                    "will need to create a new Installation ID and auth token. " +
                                    "Please retry your last request."
                        )
                    )
                } else {
                    installations.j(updatedPrefs)
                }
            }

            else -> {
                (target as AdPlaceholderView).hide(force)
            }
        }
    }
}
