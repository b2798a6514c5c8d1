// Copies of OkHttp internals (DiskLruCache.Editor.detach) kept out of the build: LiveHubActionLambda's else branch of invoke(), which no app code builds.
package unnamed

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.view.MainLiveTabDetailFragment
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.JoinLiveRunnable
import com.melnevex.garvato.signalr.LiveHub
import com.melnevex.garvato.utils.AdLog
import okhttp3.internal.cache.DiskLruCache


// moved from LiveHubActionLambda.kt
            else -> {
                // The target must be an OkHttp DiskLruCache.Editor; any other object fails this
                // cast with ClassCastException.
                val editor = target as DiskLruCache.Editor
                // detach() runs while holding the editor's cache as monitor, the same lock the
                // cache's own synchronized methods use. Its entry bookkeeping therefore cannot
                // change under a concurrent read, edit or eviction.
                synchronized(editor.diskLruCache) {
                    // Nothing is returned from this branch; the only effect is the editor's
                    // detachment.
                    editor.detach()
                }
            }
