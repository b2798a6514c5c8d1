/*
 * Runs a deferred step on a daily-login dialog fragment, picked by actionType: 0 hides the
 * progress bar and starts the animation, and any other value dismisses the fragment.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.achievement.fragment.DailyLoginDialogFragment

internal class DailyLoginRunnable(
    private val fragment: DailyLoginDialogFragment,
    private val actionType: Int
) : Runnable {
    override fun run() {
        when (this.actionType) {
            0 -> {
                this.fragment.binding.progressBar.setVisibility(View.GONE)
                this.fragment.startAnimation()
            }
            else -> {
                // A stopped fragment is left open; otherwise any exception from dismiss is
                // swallowed.
                if (!this.fragment.stopped) {
                    try {
                        this.fragment.dismiss()
                    } catch (e: Exception) {
                        // Dismissal failures are ignored.
                    }
                }
            }
        }
    }
}
