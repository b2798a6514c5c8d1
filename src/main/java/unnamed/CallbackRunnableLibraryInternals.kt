// Copies of androidx.core ResourcesCompat, a broadcast status listener, ExoPlayer and material-datetimepicker internals
// (CallbackRunnable kinds 0-2 and 10; no app code builds them), moved out of CallbackRunnable.kt and kept out of the build.
package unnamed

import android.content.Intent
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.campaign.ranking.adapter.WidgetRankingCampaignAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.horobox.activity.OfferDetailActivity
import com.melnevex.garvato.flow.horobox.activity.qa.QaArchiveActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.fragment.qa.QaAnswerAlreadyFragment
import com.melnevex.garvato.flow.horobox.fragment.qa.QaWaitingAnswerFragment
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.services.model.enums.QaType
import com.melnevex.garvato.utils.AdLog
import com.wdullaer.materialdatetimepicker.date.DayPickerView

/**
 * Dispatches on the receiver's kind, casting target to the type that kind expects and passing
 * position on as a plain int. A target of any other type throws ClassCastException.
 */
fun CallbackRunnable.runLibraryKind() {
        // Only kinds 0, 1 and 2 have their own branches; every other kind reaches else and needs a
        // DayPickerView target.
        when (kind) {
            0 -> {
                val font = target as ResourcesCompat.FontCallback
                // position is passed as the failure reason code that FontCallback reports.
                font.onFontRetrievalFailed(position)
            }
            1 -> {
                val glide = target as BroadcastStatusHolder
                val broadCastId = position
                // When statusListener or its listener is null, the ?. chain stops and nothing is
                // reported.
                glide.statusListener?.listener?.onFlushComplete(broadCastId)
            }
            2 -> {
                val videoEvent = target as AudioRendererEventListener.EventDispatcher
                // position is passed as the audio session id.
                videoEvent.b.onAudioSessionId(position)
            }
            else -> DayPickerView.Y(target as DayPickerView, position)
        }
}
