/*
 * Supplies the report flow with a bitmap of the current screen, choosing by kind which activity
 * type to cast to and which view to draw. Kind 0 draws the window's decor view, kind 3 the binding
 * root, and kind 4 and any other value the first child of a scroll view. Kind 2 hands off to the
 * live activity's own screenshot. Kind 1 draws the image viewer only while it is open and returns
 * null otherwise.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.home.readpost.activity.BaseReadPostActivity
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.report.listener.OnReportGetImageBitmapListener

class ReportScreenshotProvider (val activity: GarvatoActivityV2, val kind: Int) : OnReportGetImageBitmapListener {
    override fun onReportGetImageBitmapListener(): Bitmap? {
        return when (kind) {
            // drawToBitmap throws IllegalStateException if the view has not been laid out yet.
            0 -> (activity as ArticleDetailActivity).window.decorView.drawToBitmap()
            1 -> {
                val viewerActivity = (activity as BaseReadPostActivity)
                var bitmap : Bitmap? = null
                if (viewerActivity.isViewerOpened) {
                    // The image viewer keeps its view inside a private dialog, so it is reached by reflection.
                    val dialog = viewerActivity.viewer.javaClass.getDeclaredField("dialog")
                    dialog.isAccessible = true
                    val v = dialog.get(viewerActivity.viewer)
                    val viewerView = v.javaClass.getDeclaredField("viewerView")
                    viewerView.isAccessible = true
                    bitmap = (viewerView.get(v) as View).drawToBitmap()
                    viewerView.isAccessible = false
                    dialog.isAccessible = false
                }
                bitmap
            }
            2 -> (activity as BaseLiveActivity).onTakeScreenshot()
            3 -> (activity as LivePlaybackActivity).binding.root.drawToBitmap()
            // The else branch casts to a QaServiceDetailActivity from a different package than
            // kind 4 uses.
            4 -> (activity as QaServiceDetailActivity).binding.scrollView.getChildAt(0).drawToBitmap()
            else -> {
                (activity as com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity).binding.scrollView.getChildAt(0).drawToBitmap()
            }
        }
    }
}
