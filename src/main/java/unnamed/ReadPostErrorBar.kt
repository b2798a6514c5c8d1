package unnamed

import android.widget.Toast
import com.melnevex.garvato.flow.home.ReadPostActivity

/**
 * Shows a failed post action (like, unlike, comment) to the user.
 */
fun ReadPostActivity.setErrorBar(failed: Throwable) {
    Toast.makeText(this, failed.message ?: failed.toString(), Toast.LENGTH_SHORT).show()
}
