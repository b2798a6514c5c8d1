package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.flipboard.bottomsheet.commons.IntentPickerSheetView
import com.melnevex.garvato.custom.playback.view.AdSuperVideoPlayer

/**
 * The window-insets listener of the screens that draw behind the system bars; [kind] names the
 * screen (2 AdSuperVideoPlayer, 4 PhotoPreview, 6 TarotCardRandom, 8 TarotDetail, 10 BaseReadPost's image viewer,
 * 12 LiveEnd, 15 LivePublisher, 22 MainReferral). The video player sizes its top inset strip to
 * the status bar; the others pad the view by the system bars.
 */
class SwitchingCallbackListener(private val owner: Any?, private val kind: Int) : OnApplyWindowInsetsListener,
    IntentPickerSheetView.Filter {
    /** The share sheet's filter (PhotoPreviewActivity, kind 15): every app that takes the intent is offered. */
    constructor(kind: Int) : this(null, kind)

    override fun include(info: IntentPickerSheetView.ActivityInfo?): Boolean = info != null

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        when (kind) {
            2 -> (owner as AdSuperVideoPlayer).topInsetBackground?.let {
                it.layoutParams = it.layoutParams.apply { height = bars.top }
            }
            else -> v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        }
        return insets
    }
}
