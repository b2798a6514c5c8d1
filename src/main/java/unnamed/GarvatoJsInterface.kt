package unnamed

import android.view.View
import android.webkit.JavascriptInterface
import com.melnevex.garvato.dialog.GarvatoWebViewBottomSheetDialog
import com.melnevex.garvato.extension.canModifyView

/**
 * The object GarvatoWebViewBottomSheetDialog exposes to pages as "android": GarvatoWebViewClient's
 * script calls onDomContentLoaded, which hides the progress bar once the page's content is there.
 */
internal class GarvatoJsInterface(private val dialog: GarvatoWebViewBottomSheetDialog) {

    @JavascriptInterface
    fun onDomContentLoaded() {
        // Called on the WebView's JavaScript thread.
        dialog.view?.post {
            if (dialog.canModifyView) dialog.binding.progressIndicator.visibility = View.INVISIBLE
        }
    }
}
