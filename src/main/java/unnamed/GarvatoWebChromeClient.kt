/*
 * Mirrors a WebView's load state into GarvatoWebViewBottomSheetDialog: each progress percentage
 * goes to its progress indicator and each received page title to its toolbar text.
 */
package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.melnevex.garvato.dialog.GarvatoWebViewBottomSheetDialog
import com.melnevex.garvato.extension.canModifyView

/** GarvatoWebViewBottomSheetDialog's loading progress and page title, as GarvatoWebViewClient shows them. */
internal class GarvatoWebChromeClient(private val dialog: GarvatoWebViewBottomSheetDialog) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // Both callbacks return early when canModifyView is false, so WebView events arriving
        // after that leave the dialog's views untouched.
        if (!dialog.canModifyView) return
        dialog.binding.progressIndicator.progress = newProgress
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        if (!dialog.canModifyView) return
        dialog.binding.txtTitleToolbar.text = title
    }
}
