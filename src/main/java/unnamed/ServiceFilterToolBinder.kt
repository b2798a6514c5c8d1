/*
 * Singleton function that binds an already inflated view to the service filter tool dialog's
 * binding.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.DialogServiceFilterToolBinding

object ServiceFilterToolBinder : (View) -> DialogServiceFilterToolBinding {
    override fun invoke(view: View): DialogServiceFilterToolBinding =
        DialogServiceFilterToolBinding.bind(view)
}
