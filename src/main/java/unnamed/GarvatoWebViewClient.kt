/*
 * Keeps a bottom-sheet web dialog's toolbar, progress bar and scroll position in step with page
 * loads. Both callbacks do nothing once canModifyView is false.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melnevex.garvato.dialog.GarvatoWebViewBottomSheetDialog
import com.melnevex.garvato.extension.canModifyView

internal class GarvatoWebViewClient(private val dialog: GarvatoWebViewBottomSheetDialog) :
    WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        if (!dialog.canModifyView) return
        // Each finished page is scrolled back to the top-left, so a new page does not keep the old
        // position.
        dialog.binding.nestedScrollView.scrollX = 0
        dialog.binding.nestedScrollView.scrollY = 0
        dialog.binding.txtTitleToolbar.text = dialog.binding.webView.title
        dialog.binding.progressIndicator.visibility = View.INVISIBLE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (!dialog.canModifyView) return
        dialog.binding.progressIndicator.progress = 0
        dialog.binding.progressIndicator.visibility = View.VISIBLE
        dialog.binding.txtTitleToolbar.text = dialog.binding.webView.title

        // Adds a DOMContentLoaded listener that calls android.onDomContentLoaded. For that call to
        // work, the WebView must expose an object named android to JavaScript.
        dialog.binding.webView.evaluateJavascript(
            "document.addEventListener('DOMContentLoaded', function () {\n" +
                    "   android.onDomContentLoaded();\n" +
                    "});", null
        )
    }
}
