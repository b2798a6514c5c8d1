/*
 * Keeps the full-screen video screen immersive by scheduling the system UI to hide again whenever
 * it reappears.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.FeedFullScreenVideoActivity

class FullScreenUiVisibilityListener(
   private val activity: FeedFullScreenVideoActivity
) : View.OnSystemUiVisibilityChangeListener {
   override fun onSystemUiVisibilityChange(visibility: Int) {
      activity.run {
         // A zero result means the fullscreen flag was cleared. Each such change posts its own
         // hide after 3000 ms.
         if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
            handler.postDelayed({ hideSystemUI() }, 3000)
         }
      }
   }
}
